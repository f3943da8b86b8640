/*
 * Defines a hostile biped mob and wires it into the mod: initElements builds the EntityType and
 * its spawn egg, init adds it to every registered biome's MONSTER spawn list and sets ground
 * placement, and registerModels attaches a biped renderer on the client. The static entity field
 * is shared state: init, the spawn egg and the packet constructor of CustomEntity all read it, so
 * initElements must run before them. CustomEntity sets up target and movement goals, sounds, base
 * attribute values, and hands lightning strikes and initial spawns to external procedures through
 * a map of named values.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.Walker2ItIsStruckByLightningProcedure;
import dorrilia.procedures.Walker2OnInitialEntitySpawnProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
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
public class Walker6Entity extends DorriliaModElements.ModElement {

	/**
	 * Stays null until initElements runs, and every later use reads it from here.
	 */
	public static EntityType entity = null;

	public Walker6Entity(DorriliaModElements instance) {

		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the client ModelRegistryEvent.
		super(instance, 182);

		FMLJavaModLoadingContext.get().getModEventBus().register(this);

	}

	public void initElements() {

		// The custom client factory is the packet constructor, so entities built on the client
		// from the spawn packet go through it rather than the world constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f).func_206830_a("walker6").setRegistryName("walker6");

		// Suppliers defer reading entity, so the lists see the value assigned just above.
		elements.entities.add(() -> entity);

		// The egg captures entity when the supplier runs, so it must run after the assignment
		// above.
		elements.items

				.add(() -> new SpawnEggItem(entity, -13421773, -10066330,

								new Item.Properties().func_200916_a(DorriliaItemGroup.tab)).setRegistryName("walker6_spawn_egg"));

	}

	public void init(FMLCommonSetupEvent event) {

		// Weight 110 with a group size of exactly one; every biome in the registry at setup time
		// gets the entry, including ones this mob may not suit.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())

			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 110, 1, 1));

		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);

	}

	@SubscribeEvent

	@OnlyIn(Dist.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		// The renderer is keyed by CustomEntity.class, so it covers every instance regardless of
		// which constructor built it.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {

			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {

				// Returns the same texture whatever entity is passed, so all instances look
				// identical.
				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("dorrilia:textures/char_7.png");

				}

			};

			// Two models with 0.5f and 1.0f are passed so the armour layer has separate models for
			// its two sizes.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));

			return customRender;

		});

	}

	/**
	 * Constructed either from world code with an explicit type or from a client spawn packet.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Ignores the packet's contents and relies on the static entity field, which is null if
		 * initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

			this(entity, world);

		}

		/**
		 * The three calls here run for every instance, client or server, before any goals or
		 * attributes are used.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {

			super(type, world);

			field_70728_aV = 5;

			func_94061_f(false);
			
			func_110163_bv();

		}
		

		/**
		 * Uses the Forge spawning packet so the client side reaches the packet constructor through
		 * the custom client factory.
		 */
		public IPacket<?> func_213297_N() {

			return NetworkHooks.getEntitySpawningPacket(this);

		}

		/**
		 * The super call comes first so any goals the parent adds remain; the goals below are
		 * appended after it.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go into field_70715_bh with numbers 1 to 18 in listing order; only the
			// PlayerEntity entry, at 9, passes true as its first boolean.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LooterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Looter02Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Looter03Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Looter04Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Walker1Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RavagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, EndermanEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, BluechikenEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, BrowchickenEntity.CustomEntity.class, false, false));
			// Action goals go into field_70714_bg, numbered 19 to 24, continuing the count from
			// the target goals.
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate accepts any value, so door breaking is never held back by that test.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}

		public CreatureAttribute func_70668_bt() {

			return CreatureAttribute.field_223223_b_;

		}

		/**
		 * Returns false for every distance, whatever value is passed.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {

			return false;

		}

		/**
		 * Each sound is looked up by name on every call, so a name missing from the sound registry
		 * affects only that lookup, not construction.
		 */
		public SoundEvent func_184639_G() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));

		}

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:hurt_walker"));

		}

		public SoundEvent func_184615_bR() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));

		}

		/**
		 * The superclass handling runs first; the procedure then sees the entity's state after it.
		 */
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {

			super.func_70077_a(entityLightningBolt);

			{

				// Keys entity, x, y, z and world are what the procedure reads, so renaming any key
				// breaks it.
				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", this);

				$_dependencies.put("x", this.field_70165_t);

				$_dependencies.put("y", this.field_70163_u);

				$_dependencies.put("z", this.field_70161_v);

				$_dependencies.put("world", this.field_70170_p);

				Walker2ItIsStruckByLightningProcedure.executeProcedure($_dependencies);

			}

		}

		/**
		 * The super call runs before the procedure, so the procedure sees an entity already set up
		 * by the parent.
		 */
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {

			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

			{

				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", this);

				$_dependencies.put("x", this.field_70165_t);

				$_dependencies.put("y", this.field_70163_u);

				$_dependencies.put("z", this.field_70161_v);

				// Uses the world parameter passed in rather than the entity's own world field,
				// unlike the lightning handler.
				$_dependencies.put("world", world);

				Walker2OnInitialEntitySpawnProcedure.executeProcedure($_dependencies);

			}

			// The parent's result is returned unchanged; the procedure cannot replace it.
			return retval;

		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set, so an absent attribute
			// is skipped: 0.3, 30 and 0 go to the first three.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// attack damage is not registered for every mob, so add it before setting it
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Safe to dereference without a check, because the lines above register this attribute
			// whenever it was missing; its base value becomes 10.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}

	}

}
