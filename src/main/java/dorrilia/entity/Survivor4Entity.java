/*
 * Registers a hostile biped mob under the id survivor_4, together with its spawn egg. It also sets
 * up the mob's client renderer, its goals and its attribute base values. initElements builds the
 * EntityType into the static entity field and queues suppliers in elements.entities and
 * elements.items; both suppliers read that field only when invoked. The constructor subscribes the
 * element to the mod event bus, so registerModels runs on ModelRegistryEvent on the client.
 * CustomEntity uses the same static type when it is rebuilt from a spawn packet, equips a
 * KanaboItem, and sets up its goals in func_184651_r and its attribute values in func_110147_ax.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.KanaboItem;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DorriliaModElements.ModElement.Tag
public class Survivor4Entity extends DorriliaModElements.ModElement {
	/**
	 * Shared by the element and every CustomEntity. It is null until initElements assigns the
	 * built type, and the packet constructor and both queued suppliers read it at call time, so
	 * any use before that sees null.
	 */
	public static EntityType entity = null;
	public Survivor4Entity(DorriliaModElements instance) {
		// Passes the shared instance and the number 210 to the ModElement base; Survivor5Entity
		// passes 421 in the same place.
		super(instance, 210);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent, and no renderer would be set up for CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is classed as MONSTER, with velocity updates on, tracking range 64 and update
		// interval 3. setCustomClientFactory supplies the packet constructor for spawning on the
		// client, and func_206830_a and setRegistryName both take survivor_4, so the type id and
		// the registry name match.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("survivor_4").setRegistryName("survivor_4");
		// Queues a supplier rather than the value, so the registry gets whatever entity holds when
		// the supplier is called.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier and captures entity at that moment, so
		// entity must already be assigned. It uses the same two colour ints as Survivor5Entity's
		// egg and is placed in DorriliaItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6724096, -16777012, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
						.setRegistryName("survivor_4_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Keyed by CustomEntity.class, the factory builds a new biped renderer for each render
		// manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				// Ignores its argument and returns one fixed texture path, so every instance of
				// this mob is drawn with the same skin.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/survival4.png");
				}
			};
			// Adds a BipedArmorLayer built from two BipedModels (0.5f and 1f), so armour the mob
			// wears is drawn over the base model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	/**
	 * Instances come from two routes, the builder's factory and, on the client, the packet
	 * constructor; both end in the two-argument constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read. The type comes from the static entity field, which
		 * therefore has to be set before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
			func_110163_bv();
			// Equips one item in the main hand at construction, so KanaboItem.item must be
			// registered before any instance is created.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(KanaboItem.item, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which is what routes client-side creation through
			// setCustomClientFactory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so that any goals the base class adds are kept; the target goals
			// then take numbers 1 to 30 in field_70715_bh.
			super.func_184651_r();
			// Number 1 is a HurtByTargetGoal configured through func_220794_a with this entity's
			// own runtime class.
			this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// Numbers 2 to 30 each add one NearestAttackableTargetGoal for a single walker-like
			// class, all with the same flags true and false. Adding another hostile type means
			// adding one more line with an unused number.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<Walker111Entity.CustomEntity>(this, Walker111Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<Walker2Entity.CustomEntity>(this, Walker2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<Walker3Entity.CustomEntity>(this, Walker3Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<Walker4Entity.CustomEntity>(this, Walker4Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<Walker5Entity.CustomEntity>(this, Walker5Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<Walker6Entity.CustomEntity>(this, Walker6Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<Walker7Entity.CustomEntity>(this, Walker7Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<Walker8Entity.CustomEntity>(this, Walker8Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<Walker9Entity.CustomEntity>(this, Walker9Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<BurnedEntity.CustomEntity>(this, BurnedEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<BurnedmaskEntity.CustomEntity>(this, BurnedmaskEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<Walker10Entity.CustomEntity>(this, Walker10Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal<Walker11Entity.CustomEntity>(this, Walker11Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal<Walker12Entity.CustomEntity>(this, Walker12Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal<Walker13Entity.CustomEntity>(this, Walker13Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal<Walker14Entity.CustomEntity>(this, Walker14Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal<Walker15Entity.CustomEntity>(this, Walker15Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal<Walker16Entity.CustomEntity>(this, Walker16Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal<WalkerSoldier1Entity.CustomEntity>(this, WalkerSoldier1Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal<WalkeroficerEntity.CustomEntity>(this, WalkeroficerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal<WalkersuitEntity.CustomEntity>(this, WalkersuitEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal<NursewalkerEntity.CustomEntity>(this, NursewalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal<FarmwalkerEntity.CustomEntity>(this, FarmwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal<ScreamerwalkerEntity.CustomEntity>(this, ScreamerwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal<WalkerswatEntity.CustomEntity>(this, WalkerswatEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal<Prisionerwalker2Entity.CustomEntity>(this, Prisionerwalker2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal<SciencewalkerEntity.CustomEntity>(this, SciencewalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal<BiohzardsuitwalkerEntity.CustomEntity>(this, BiohzardsuitwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal<PrisionerwalkerEntity.CustomEntity>(this, PrisionerwalkerEntity.CustomEntity.class, true, false));
			// The remaining goals go into field_70714_bg and continue the count at 31 to 37.
			// Within a goal selector a lower number outranks a higher one, so both door goals come
			// ahead of SwimGoal at 37.
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(33, new MoveTowardsVillageGoal(this, 0.5));
			// The attack goal acts on whatever target the field_70715_bh goals have chosen.
			this.field_70714_bg.func_75776_a(34, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(35, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(36, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(37, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance; the argument is never read.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Looks the sound up by name in the Forge registry on each call. The DamageSource is
		 * ignored, so every kind of damage plays the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so that the attributes exist before their base values are changed
			// here.
			super.func_110147_ax();
			// The first three base values, 0.3, 40 and 0, are set only when the attribute is
			// already present; a missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is the only attribute added when it is absent, so the unguarded call
			// below never meets null and always ends with base value 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
