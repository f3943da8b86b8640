/*
 * Defines a hostile biped mob, its spawn egg, its world and dungeon spawning, and its client
 * renderer, all built on the static entity type this element holds. initElements must run first
 * because it assigns that type, and init, the spawn egg supplier and the packet constructor all
 * read it. Once spawned, the mob picks targets from a long list of mob classes and melee attacks
 * them. It also forwards lightning strikes and its initial spawn to external procedures, each
 * through a map of named values.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.Walker2ItIsStruckByLightningProcedure;
import dorrilia.procedures.Walker2OnInitialEntitySpawnProcedure;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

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
public class Walker111Entity extends DorriliaModElements.ModElement {
	/**
	 * Shared by every member below; it stays null until initElements runs, so any earlier read
	 * gets null.
	 */
	public static EntityType entity = null;

	public Walker111Entity(DorriliaModElements instance) {
		super(instance, 202);
		// Registering on the mod event bus lets the annotated registerModels method below receive
		// its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		// Builds a 0.7 by 1.8 monster type with a tracking range of 64 and an update interval of
		// 3. The custom client factory sends client-side creation through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.8f).func_206830_a("walker_111")
				.setRegistryName("walker_111"));
		// Each supplier reads the static field when it is called, not when it is added, so it sees
		// the type assigned just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed to SpawnEggItem as given.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
						.setRegistryName("walker_111_spawn_egg"));
	}

	public void init(FMLCommonSetupEvent event) {
		// Adds one entry to the monster spawn list of every registered biome, with weight 120 and
		// a group size of exactly one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 120, 1, 1));
		// Ground placement checked against the heightmap that ignores leaves, using the shared
		// MobEntity placement test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner mob list with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Uses a plain biped model with a shadow radius of 0.5.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				{
					// The armor layer gets two biped models inflated by 0.5 and 1 so armor pieces
					// draw slightly outside the body.
					this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5f), new BipedModel(1f)));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance is drawn with this one texture, whatever the entity passed
					// in.
					return new ResourceLocation("dorrilia:textures/char_2.png");
				}
			};
			return customRender;
		});
	}
	static public class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates using the static type, so this constructor works only after initElements
			// has assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field field_70728_aV to 5 for every instance.
			this.field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the client side turns into an instance
			// through the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first, so the parent's goals stay in place and the entries below are added
		 * to them.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals use priorities 1 to 18. In each one the first false skips the
			// line-of-sight check and the second false means targets do not have to be reachable.
			// Only the player entry below passes true for line of sight.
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
			// The movement and combat goals continue the numbering at 19 to 24. With a lower
			// number meaning a higher priority, melee attack at speed 1 comes before wandering at
			// 0.8.
			this.field_70714_bg.func_75776_a(19, new MeleeAttackGoal(this, 1, true));
			this.field_70714_bg.func_75776_a(20, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(21, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(22, new SwimGoal(this));
			// The predicate accepts any difficulty, so door breaking is never limited by it.
			this.field_70714_bg.func_75776_a(23, new BreakDoorGoal(this, e -> true));
			// Speed 1, with the two further arguments 10 and 5 passed to FollowMobGoal as given.
			this.field_70714_bg.func_75776_a(24, new FollowMobGoal(this, 1, 10, 5));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, whatever value is passed in.
			return false;
		}
		public SoundEvent func_184639_G() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:hurt_walker"));
		}
		public SoundEvent func_184615_bR() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal"));
		}
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {
			// The inherited lightning handling runs first, and the procedure then gets the
			// entity's position read after it.
			super.func_70077_a(entityLightningBolt);
			{
				// The procedure reads its inputs from this map by key, so these keys must match
				// what it looks up.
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
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// The parent's result is kept and returned unchanged, and the procedure only has side
			// effects.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				// Unlike the lightning handler, this passes the world given as a parameter, not
				// the entity's own world field.
				$_dependencies.put("world", world);
				Walker2OnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only when it already exists, so a missing
			// one is skipped rather than causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered first if absent, so the unconditional set to 8 on the
			// next line always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}
}
