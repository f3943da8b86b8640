/*
 * Declares a second hostile biped mob with the same setup: an EntityType and spawn egg built in
 * initElements, a spawn entry and placement rule added to every biome in init, and a client
 * renderer in registerModels. It differs from the looter_04 element in id, texture, held item, egg
 * colors and spawn weight. The static entity field links all of these: the suppliers, init and the
 * CustomEntity packet constructor each read it, so initElements has to run first.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.BaseballItem;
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
public class LooterEntity extends DorriliaModElements.ModElement {
	/**
	 * Null until initElements runs; every later step of this element and the client-side
	 * constructor depend on it being assigned.
	 */
	public static EntityType entity = null;
	/**
	 * Subscribing this instance to the mod event bus is the only hook shown for registerModels;
	 * 174 is handed to the base element as is.
	 */
	public LooterEntity(DorriliaModElements instance) {
		super(instance, 174);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type gets two factories: the (type, world) constructor for normal creation and, via
		// setCustomClientFactory, the packet constructor used when the client receives
		// func_213297_N's packet. The builder id and the registry name are both looter and must
		// stay the same.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("looter")
					.setRegistryName("looter");
		// Storing suppliers means entity is read and the spawn egg constructed only when the lists
		// are drained, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -65536, -10066330, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)).setRegistryName("looter_spawn_egg"));
	}

	/**
	 * Each registered biome gains a CREATURE entry with weight 10 and groups of exactly one;
	 * beside a weight-1 entry alone, this mob is chosen about ten times in eleven. The placement
	 * lambda compares func_201669_a(pos, 0) with a strict > 8, so a reading of 8 fails and 9
	 * passes.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
		// spawns only on grass with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	/**
	 * Client-only, so dedicated servers never load the renderer classes. The overridden texture
	 * method ignores its argument and always returns char_11.png; the added armor layer uses
	 * models at 0.5f and 1f to render worn armor.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/char_11.png");
				}
			};
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	/**
	 * Constructing an instance requires BaseballItem.item to exist, because the constructor equips
	 * it.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client builds the mob from a spawn packet; it relies on the static type
		 * already being assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		
		/**
		 * All creation paths end here, so every instance holds a fresh one-item baseball stack in
		 * its main hand from the start.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(BaseballItem.item, 1));
		}
		
		/**
		 * The Forge spawn packet routes client-side creation through the packet constructor
		 * registered by setCustomClientFactory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		/**
		 * field_70715_bh gets the target goals and field_70714_bg the melee, random walk, look and
		 * swim goals. Lower numbers win inside a selector: striking back at its attacker (1) beats
		 * every walker goal, and the player goal (27) comes last. The 28 to 31 values sit on the
		 * other selector, so they only order those four goals among themselves. Goals 2 to 10 pass
		 * true as the final argument, and 11 to 27 pass false.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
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
			this.field_70714_bg.func_75776_a(28, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(29, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(30, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(31, new SwimGoal(this));
		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}
		
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		
		/**
		 * With no namespace given, both ids resolve under minecraft, so this mob plays the
		 * player's hurt and death sounds for any damage source.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt"));
		}
		
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.death"));
		}
		
		/**
		 * The first three attributes get 0.3, 40 and 0 only when already present; the fourth is
		 * registered if absent, which keeps the unconditional set to 5 from hitting null.
		 */
		@Override
		protected void func_110147_ax() {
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
