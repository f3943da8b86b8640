/*
 * Registers a hostile biped mob type with a spawn egg, natural spawning in every biome, a dungeon
 * spawner weight and a client renderer, and defines the mob's behaviour in the nested CustomEntity
 * class. The constructor hooks the instance onto the mod event bus. initElements then builds the
 * EntityType into the static field, and the egg supplier, the spawn setup in init and the packet
 * constructor all read that field afterwards. CustomEntity fills its goal lists, sets fixed
 * attribute base values and sounds, and passes lightning strikes and initial spawning to external
 * procedures through a key-value map.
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
public class Walker16Entity extends DorriliaModElements.ModElement {
	/**
	 * Set once by initElements and null before that; the egg supplier, the spawn registrations in
	 * init and the packet constructor all dereference it.
	 */
	public static EntityType entity = null;
	public Walker16Entity(DorriliaModElements instance) {
		super(instance, 195);
		// Registering this instance on the mod event bus is how the @SubscribeEvent method
		// registerModels receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory point at CustomEntity
		// constructors; the client factory resolves to the (SpawnEntity, World) constructor, which
		// pairs with the Forge spawn packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("walker_1_6").setRegistryName("walker_1_6");
		// The lambda reads the static field when it is called rather than capturing a value now,
		// and the assignment above has already run by then.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours as SpawnEggItem takes them; the egg goes
		// into DorriliaItemGroup.tab under its own registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)).setRegistryName("walker_1_6_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one entry with weight 100 and a group size of 1 to 1 to the MONSTER spawn list of
		// each biome in the Forge registry at the time common setup runs.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 100, 1, 1));
		// Ground placement is checked against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a deciding whether each spot is accepted.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// Adds this type to dungeon spawner selection with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Keyed by CustomEntity.class rather than the static type, so this registration does not
		// depend on initElements having run.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The anonymous subclass returns one fixed texture for every instance; 0.5f is the
			// shadow size handed to BipedRenderer.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("dorrilia:textures/char_21.png"); }
			};
			// The armor layer receives two biped models inflated by 0.5 and 1.0 so that worn armor
			// is drawn around the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and reuses the static type, so it requires initElements to
		 * have set that type first.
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
			// Parent goals are added first; in a GoalSelector a lower priority number wins when
			// goals compete, so Looter targets outrank players and the other classes below.
			super.func_184651_r();
			// Each NearestAttackableTargetGoal picks the closest living instance of its class; the
			// two false flags turn off the sight check and the nearby-only restriction.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LooterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Looter02Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Looter03Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Looter04Entity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			// Player targeting is the only entry whose first flag is true, so a player must be
			// visible to be chosen.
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
			// Action goals: melee chasing at speed 1, with the true flag keeping the path even
			// when the target leaves sight, then wandering at speed 0.8 and idle looking.
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate returns true for every Difficulty, so door breaking is allowed at all
			// difficulty levels.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			// FollowMobGoal with speed 1, stop distance 10 and search area 5.
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by id on each call; two of these overrides return the same
			// walker_normal sound, and the one taking a DamageSource ignores its argument.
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
			// Default lightning handling runs first, so the procedure sees the entity in whatever
			// state super left it.
			super.func_70077_a(entityLightningBolt);

			{
				// The procedure receives only this map, so every value it uses has to be put here
				// under the key it reads; the position goes under x, y and z.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", field_70170_p);
				Walker2ItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {
			// The parent's result is kept and returned unchanged; the procedure only adds side
			// effects.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				// Here the world is the IWorld argument, not the entity's own world field used by
				// the lightning handler.
				$_dependencies.put("world", world);
				Walker2OnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Parent attributes are set up first, so the null checks below skip only entries the
			// parent did not create.
			super.func_110147_ax();
			// Base values 0.3, 30 and 0 are applied only to attributes that already exist.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when it is missing, so the unconditional set to 6 on
			// the next line never runs on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}
}
