/*
 * Registers a second crawler mob, crawler_3, with its egg, biome spawns, renderer and model. It
 * follows the same element lifecycle: the constructor subscribes to the mod bus, initElements
 * fills the static EntityType and queues suppliers, and init uses that type for biome entries and
 * a placement rule. The client renderer draws Modelcrawler1 with one texture, and CustomEntity
 * carries the AI goals, sounds and attribute values.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DorriliaModElements.ModElement.Tag
public class Crawler3Entity extends DorriliaModElements.ModElement {
	/**
	 * Written once by initElements and read later by init, by the egg and entity suppliers and by
	 * the packet constructor; before that it is null.
	 */
	public static EntityType entity = null;
	/**
	 * Registration on the mod bus routes ModelRegistryEvent to registerModels; 238 is handed to
	 * the superclass as is.
	 */
	public Crawler3Entity(DorriliaModElements instance) {
		super(instance, 238);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory resolves to the packet constructor and the normal factory to the
		// type-and-world constructor. Both size numbers here are 0.7f, against 0.6f and 0.7f for
		// crawler_2.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 0.7f)).func_206830_a("crawler_3")
						.setRegistryName("crawler_3");
		// Deferred read: the field is fetched when the supplier runs, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -13421773,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)).setRegistryName("crawler_3_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets one more monster entry, with weight 100 and a group
		// size of 1 to 1. Nothing checks for an entry already being there.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 100, 1, 1));
		}
		// Spawn positions must be on the ground according to the leaf-ignoring heightmap and must
		// satisfy MobEntity's default predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Modelcrawler1 is passed with 0.6f, where crawler_2's renderer passes 0.5f.
			return new MobRenderer(renderManager, new Modelcrawler1(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same path for any entity passed in.
					return new ResourceLocation("dorrilia:textures/crawler3.2.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and takes the type from the static field, so it relies on
		 * initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * The Forge packet tells the client to use the custom client factory, which lands in the
		 * packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals from super are kept. Then eighteen target goals fill priorities 1 to 18 on
		 * field_70715_bh, and six behaviours fill 19 to 24 on field_70714_bg. Since lower numbers
		 * win, the Looter classes come before AnimalEntity at 5 and PlayerEntity at 9.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LooterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Looter02Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Looter03Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Looter04Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			// Player targeting alone sets the first flag to true.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, WaterMobEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RavagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, EndermanEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, BluechikenEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, BrowchickenEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1.0, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate returns true for any input.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dorrilia:walkernormal1"));
		}

		/**
		 * The DamageSource is not used; the sound id is resolved from the registry on every call.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dorrilia:walkerhurt2"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dorrilia:walkerhurt3"));
		}

		/**
		 * Base attributes come from super first. Then 0.2, 20 and 0 are written only where the
		 * attribute exists, while field_111264_e is added when absent before being set to 3, which
		 * keeps the last call from hitting null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Same layout as crawler_2's model except for a longer rear box. All four boxes sit under
	 * bb_main at (0, 24, 0) and share texture offset 0,0.
	 */
	public static class Modelcrawler1 extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelcrawler1() {
			field_78090_t = 32;
			field_78089_u = 32;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 8x8x8 body covers x -4.1 to 3.9 and z -4.7 to 3.3. The side boxes cover z -10.2
			// to 1.8 on either side, at x 3.9 to 7.9 and -8.0 to -4.0.
			bb_main.field_78804_l.add(
					new ModelBox(bb_main, 0, 0, -4.1F, -8.0F, -4.7F, 8, 8, 8, 0.0F, false));
			bb_main.field_78804_l.add(
					new ModelBox(bb_main, 0, 0, 3.9F, -4.0F, -10.2F, 4, 4, 12, 0.0F, false));
			bb_main.field_78804_l.add(
					new ModelBox(bb_main, 0, 0, -8.0F, -4.0F, -10.2F, 4, 4, 12, 0.0F, false));
			// A depth of 10 takes the rear box from z 3.2 to 13.2, twice crawler_2's 5.
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 0, -4.1F, -4.0F, 3.2F, 8, 4, 10, 0.0F,
							false));
		}

		/**
		 * Draws the root only, at the scale it is given.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// One call on the lone root renders all four boxes; the motion values are unused.
			bb_main.func_78785_a(scale);
		}

		/**
		 * Sets the given part's three fields to x, y and z.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only forwards to super; this override changes nothing on bb_main, so the boxes stay as
		 * built.
		 */
		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}
}
