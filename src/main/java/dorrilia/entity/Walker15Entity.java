/*
 * Defines and registers a hostile humanoid mob, along with its spawn egg, its natural spawn
 * entries, a dungeon spawner entry and its client renderer. initElements builds the entity type
 * into the shared static field and queues suppliers for the type and the egg. init, the client
 * renderer and the packet constructor all read that field later, so initElements must run before
 * them. The nested mob class sets its goals, attributes and sounds. It hands lightning strikes and
 * initial spawns to procedures through a map keyed by name.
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
import net.minecraft.entity.passive.IronGolemEntity;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DorriliaModElements.ModElement.Tag
public class Walker15Entity extends DorriliaModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every other member here reads it.
	 */
	public static EntityType entity = null;
	public Walker15Entity(DorriliaModElements instance) {
		super(instance, 194);
		// Registering on the mod bus is what lets registerModels receive its event; without it no
		// renderer is set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is a monster, 0.6 wide by 1.8 tall, tracked within 64 blocks with updates every
		// 3 ticks. The client builds instances through the packet constructor below.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("walker_1_5").setRegistryName("walker_1_5");
		// The supplier reads the static field when it is called, so it yields the type built on
		// the line above.
		elements.entities.add(() -> entity);
		// The egg goes in the mod's item group; the two ints are handed to the egg as given.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
				.setRegistryName("walker_1_5_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one entry to every registered biome's monster list, with weight 110 and groups of
		// exactly one, so no biome is left out.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 110, 1, 1));
		}
		// Natural spawns must stand on the ground at the motion-blocking height that ignores
		// leaves, and must pass the mob's standard spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// Also makes the mob a dungeon spawner choice with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The shadow radius is 0.5. The instance initializer block adds an armor layer built
			// from models inflated by 0.5 and 1.0, so armor draws over the body.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				{
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1.0f)));
				}
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture, whatever its state.
					return new ResourceLocation("dorrilia:textures/char_20.png");
				}
			};
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so the type must already be built when a client
			// spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Priorities 1 to 18 go to the target selector and 19 to 24 to the goal selector;
			// within each selector a lower number runs first. Only the player target has its first
			// flag set to true, so only it checks line of sight before choosing a target.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LooterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Looter02Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Looter03Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Looter04Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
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
			// Moves at speed 1, and the true flag keeps it chasing a target it has lost sight of.
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8d));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate accepts every difficulty, so door breaking is never limited by
			// difficulty.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			// Moves at speed 1, stops 10 blocks from the followed mob and searches an area of size
			// 5.
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for any distance to the nearest player, so the distance-based despawn
			// check never removes this mob.
			return false;
		}
		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id on every call. This method and the one two below share
			// the same id, while the hurt sound has its own.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:hurt_walker"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));
		}
		@Override
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {
			// The default lightning handling runs first. The procedure then gets the mob, its
			// position at the time of the strike and its world.
			super.func_70077_a(entityLightningBolt);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				Walker2ItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			// The parent's spawn setup runs first and its result is returned unchanged. The
			// procedure gets the world passed in here rather than the mob's own world field.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", world);
				Walker2OnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first. The next three are set to 0.3, 30
			// and 0, each only if present, so a missing one is skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This last attribute is registered when absent, so setting it to 10 on the line below
			// never reads null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}
}
