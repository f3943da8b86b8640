/*
 * Registers a hostile humanoid mob with its spawn egg, biome and dungeon spawning and a biped
 * renderer, and defines how the mob behaves. The mod framework constructs the element, which puts
 * itself on the mod event bus so that registerModels runs on the client. initElements builds the
 * EntityType into the static entity field, and init later reads that field to add spawn entries,
 * so init depends on initElements having run first. CustomEntity is the mob itself: it sets up
 * target and movement goals, attribute values and sounds. It hands lightning strikes and its first
 * spawn to separate procedures through a map of named values.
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
public class Walker14Entity extends DorriliaModElements.ModElement {
	/**
	 * Shared by every part of this file, including both CustomEntity constructors and the spawn
	 * setup; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public Walker14Entity(DorriliaModElements instance) {
		super(instance, 193);
		// Registering on the mod event bus is what lets registerModels receive the model registry
		// event; without it no renderer is attached to the mob.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the normal one from a type, the client one from the
		// spawn packet, which arrives because func_213297_N sends Forge's spawning packet. The
		// size pair is 0.6 by 1.8, and the same string serves as the id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("walker_1_4").setRegistryName("walker_1_4");
		// The supplier reads the static field when it is called, not now, so it sees the built
		// type as long as it runs after this method.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it takes whatever entity holds at that time;
		// the two negative ints are its colour values, and the egg goes in the mod's item group.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
				.setRegistryName("walker_1_4_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a monster spawn entry with weight 110 and a group size of
		// exactly one; if entity has not been built yet, a null type is added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 110, 1, 1));
		}
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and are
		// checked with the standard mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// 180 is this mob's weight among dungeon spawner mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Every instance uses the same texture, whatever entity the renderer is given; 0.5 is
			// the shadow size.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/char_19.png");
				}
			};
			// Armor is drawn with two extra biped models inflated by 0.5 and 1.0 so that it sits
			// outside the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is never read; the type comes from the static field, so this constructor
		 * needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go on field_70715_bh and movement and attack goals on field_70714_bg. A
			// lower number means a higher priority, so the mod's looters are picked before
			// animals, golems and players. Only the player goal passes true as its first flag.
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
			// The numbering continues from the target goals, but the two selectors are separate,
			// so these numbers only order goals within this selector, melee first.
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1.0, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate accepts every difficulty, so door breaking is not limited by it.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			// Follow speed 1, stop distance 10 and area 5, as passed in order.
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by its id in the registry; the ambient sound and the
			// death-time sound share one id.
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
			// The base handling runs first, then the procedure receives the entity, its
			// coordinates and its world under fixed keys that it reads by name.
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
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// The base result is kept and returned unchanged; the procedure runs after the base
			// spawn setup and gets the world argument rather than the entity's own world field.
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
			super.func_110147_ax();
			// The first three attributes are set only if present, giving 0.3, 30 and 0; the last
			// one is registered when it is missing, so the unconditional set to 10 below finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}
}
