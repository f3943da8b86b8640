/*
 * Registers a hostile biped mob under the id survivor_5, together with its spawn egg. It also sets
 * up the mob's client renderer, its goals and its attribute base values. initElements stores the
 * built EntityType in the static entity field and queues suppliers that read that field later,
 * when they are invoked. Registering on the mod event bus lets registerModels attach a renderer on
 * the client. CustomEntity takes the static type when created from a spawn packet, equips a
 * GolfstickItem, and sets up its goals in func_184651_r and its attribute values in
 * func_110147_ax.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.GolfstickItem;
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
public class Survivor5Entity extends DorriliaModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor and the queued entity and egg
	 * suppliers all read it at call time, so any use before initElements runs sees null.
	 */
	public static EntityType entity = null;
	public Survivor5Entity(DorriliaModElements instance) {
		// Hands the shared instance and the number 421 to the ModElement base; Survivor4Entity
		// passes 210 in the same place.
		super(instance, 421);
		// Needed so that the @SubscribeEvent method registerModels is invoked on
		// ModelRegistryEvent; without it the mob would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is classed as MONSTER, with velocity updates on, tracking range 64 and update
		// interval 3. The packet constructor serves as the custom client factory, and survivor_5
		// is used both for func_206830_a and for the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("survivor_5").setRegistryName("survivor_5");
		// A supplier is queued, so the registry reads entity only when the supplier is called,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier and captures entity at that time. It uses the
		// same colour ints as Survivor4Entity's egg and sits in DorriliaItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6724096, -16777012, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
						.setRegistryName("survivor_5_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a fresh biped renderer for the supplied render manager,
		// tied to CustomEntity.class.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				// The entity argument is unused; every instance gets the one texture at
				// dorrilia:textures/survivor5.png.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/survivor5.png");
				}
			};
			// The armour layer uses two BipedModels (0.5f and 1f), so equipped armour is drawn
			// over the base model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}

	/**
	 * Both creation routes, the type's factory and the client packet constructor, lead to the
	 * two-argument constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Does not read the packet; it relies on the static entity field being assigned before
		 * client spawn packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
			func_110163_bv();
			// Equips one item in the main hand, so GolfstickItem.item must be registered before
			// any instance exists.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(GolfstickItem.item, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet so the client builds the mob through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so that base-class goals survive; field_70715_bh then receives
			// target goals numbered 1 to 30.
			super.func_184651_r();
			// The HurtByTargetGoal at 1 is configured through func_220794_a with this entity's
			// runtime class.
			this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// Numbers 2 to 30 add one NearestAttackableTargetGoal per walker-like class with
			// identical flags, the same list Survivor4Entity uses; keeping the two lists in step
			// means editing both files.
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
			// field_70714_bg continues the count at 31 to 37, and a smaller number outranks a
			// larger one within the selector, so the door goals precede the walking, looking and
			// swimming goals.
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(33, new MoveTowardsVillageGoal(this, 0.5));
			// Attacks whatever target the field_70715_bh goals have selected, at speed factor 1.2.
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
		 * Always false, whatever distance is passed in.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Fetches the sound from the Forge registry by name on each call and ignores the
		 * DamageSource, so every hurt plays the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first ensures the attributes exist before their base values are
			// adjusted.
			super.func_110147_ax();
			// Base values 0.3, 40 and 0 are applied only when the matching attribute is present;
			// an absent one is skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when missing, which is why the next line can set its
			// base value 5 without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
