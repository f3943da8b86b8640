/*
 * Defines a hostile biped mob as a mod element. initElements builds its EntityType into the static
 * entity field and queues suppliers for the type and a spawn egg. init then adds the type to the
 * spawn list of every registered biome under a ground placement rule, and registerModels attaches
 * a client renderer. The static field is shared state: the suppliers, the spawn egg, the placement
 * rule and the packet constructor of CustomEntity all read it, so initElements has to run before
 * any of them. CustomEntity adds the in-world behaviour: a held hammer, a target list, movement
 * goals, player sounds and fixed attribute values.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.HammerItem;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class Looter02Entity extends DorriliaModElements.ModElement {
	/**
	 * Stays null until initElements runs. It is static so that the nested CustomEntity and the
	 * registration lambdas can reach it without an instance.
	 */
	public static EntityType entity = null;
	public Looter02Entity(DorriliaModElements instance) {
		super(instance, 175);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity constructors. The one given to
		// setCustomClientFactory builds the client copy from the spawn packet that func_213297_N
		// sends. Tracking range 64 and update interval 3 go straight into the builder, and the
		// registry name and the string passed to func_206830_a are both looter02.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(Looter02Entity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(Looter02Entity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("looter02").setRegistryName("looter02");
		// Registration goes through a supplier, so entity is read when the list is drained rather
		// than now, and it must be non-null by then.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, after entity is set, so it captures the built type
		// instead of null. The two ints are its colours, and it goes into DorriliaItemGroup.tab
		// under looter02_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -3407872, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)).setRegistryName("looter02_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the Forge registry gets one CREATURE entry with weight 1 and a group size
		// of exactly 1, because minimum and maximum are both 1. Running init twice would add a
		// second entry to every biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		// A position passes only if the block under it (pos.func_177977_b) has material
		// field_151577_b and world.func_201669_a(pos, 0) is strictly above 8. A reading of 9
		// passes and 8 fails. Placement is ON_GROUND, checked against the
		// MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world
				.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. The factory receives the render manager and builds the renderer
		// used for CustomEntity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				// Ignores its entity argument, so every instance shows the same texture.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/char_12.png");
				}
			};
			// The armor layer gets two biped models inflated by 0.5 and by 1.0; 1 + 0.0f is simply
			// 1.0f.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1 + 0.0f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor reached through the custom client factory. It ignores the packet
		 * and takes the type from the static entity field, so it relies on initElements having
		 * already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 5 and makes two further calls before equipping. Every new
			// instance, client copies included, starts with one HammerItem in the main hand.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(HammerItem.item, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what routes the client side through the custom client
			// factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Target goals go on field_70715_bh with priorities 1 to 27, and lower numbers win.
			// HurtByTargetGoal comes first and passes this class through func_220794_a. The
			// Walker1 to Walker9 entries pass true as their last flag, while every later entry
			// passes false. PlayerEntity at 27 is the least preferred target.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Walker1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Walker2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Walker3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, Walker4Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, Walker5Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Walker6Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Walker7Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Walker8Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Walker9Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, BurnedEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, BurnedmaskEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Walker10Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, Walker11Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, Walker12Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, Walker13Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, Walker14Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, Walker15Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, Walker16Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, WalkerSoldier1Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, WalkeroficerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, WalkersuitEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, NursewalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, FarmwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, ScreamerwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, WalkerswatEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			// Movement goals sit on field_70714_bg, a separate selector, so priorities 28 to 31
			// only order them among themselves. Melee at speed factor 1.2 outranks wandering at
			// 1.0, then looking around, and swimming comes last.
			this.field_70714_bg.func_75776_a(28, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(29, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(30, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(31, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same CreatureAttribute constant for every instance.
			return CreatureAttribute.field_223225_d_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by id on each call. The id has no namespace, so ResourceLocation
			// places it under minecraft, and the damage source does not affect the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same registry lookup as the hurt sound, using the death id.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Calls super first so the base attributes exist before their values are overwritten.
			// The values 0.3, 40 and 0 are set only when their attribute is present. The attribute
			// set to 5 is added through func_110140_aT when it is missing, so the final call
			// always finds it.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
