/*
 * Registers a hostile biped entity type named "survivor_2", a spawn egg for it and a client
 * renderer, and defines the entity class itself. initElements builds the EntityType into the
 * shared static field entity and hands suppliers for it and for the egg to the elements lists. The
 * client-side packet constructor later reads that same field, so initElements must run before any
 * such entity reaches a client. Each entity holds a machete, targets a long list of walker-type
 * entity classes, moves with melee, door, village and wander goals, and gets fixed attribute
 * values.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.MacheteItem;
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
public class Survivor2Entity extends DorriliaModElements.ModElement {
	/**
	 * Starts null and is assigned only in initElements; the suppliers added there and the packet
	 * constructor of CustomEntity read it when they run, not when they are created.
	 */
	public static EntityType entity = null;
	public Survivor2Entity(DorriliaModElements instance) {
		super(instance, 208);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels
		// below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity::new: the first resolves to the (EntityType, World)
		// constructor, the second to the (SpawnEntity packet, World) constructor used on the
		// client. Velocity updates are on, the tracking range is 64 and the update interval is 3;
		// 0.6 and 1.8 go through func_220321_a as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("survivor_2")
						.setRegistryName("survivor_2");
		// The lambda reads the static field at call time, so it returns whatever initElements
		// stored above.
		elements.entities.add(() -> entity);
		// The egg is only built when the supplier runs, after entity has been assigned; the two
		// ints are the egg's colors, passed unchanged, and the item goes into
		// DorriliaItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6724096, -16777012, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
						.setRegistryName("survivor_2_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: for each render manager it is given, the factory builds one BipedRenderer
		// for CustomEntity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The argument is ignored, so every survivor_2 instance draws with the same
					// texture.
					return new ResourceLocation("dorrilia:textures/survival2.png");
				}
			};
			// The armor layer gets two BipedModel instances, with sizes 0.5 and 1.0, so equipment
			// in armor slots is drawn over the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory enters here. The packet is ignored and construction is delegated with
		 * the static entity field, which is still null if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every construction path, including the packet constructor, runs these steps, so
			// client copies match server copies.
			field_70728_aV = 2;
			func_94061_f(false);
			func_110163_bv();
			// Each new instance starts with a one-item stack of MacheteItem.item in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MacheteItem.item, 1));

		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client rebuild the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, then targeting goals go into field_70715_bh and
			// action goals go into field_70714_bg.
			super.func_184651_r();
			// HurtByTargetGoal answers whoever hurt this entity; this entity's runtime class is
			// passed through func_220794_a.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Each NearestAttackableTargetGoal names one walker-type class, with sight checks on
			// (true) and the nearby-only limit off (false). The numbers rise by one, from 2 to 30,
			// so a new target type needs a number that fits this sequence.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, Walker111Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Walker2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, Walker3Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, Walker4Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, Walker5Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Walker6Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Walker7Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Walker8Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Walker9Entity.CustomEntity.class, true, false));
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
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, Prisionerwalker2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, SciencewalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, BiohzardsuitwalkerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, PrisionerwalkerEntity.CustomEntity.class, true, false));
			// Numbering continues from 31 to 37 after the target list. The two OpenDoorGoal
			// instances differ only in their flag, false and then true.
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, true));
			// The speed arguments multiply the movement attribute: 0.5 toward villages, 1.2 while
			// chasing a melee target and 1 when wandering.
			this.field_70714_bg.func_75776_a(33, new MoveTowardsVillageGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(34, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(35, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(36, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(37, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Every instance reports the same fixed CreatureAttribute constant.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// The distance is ignored and the result is always false.
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation without a namespace resolves under "minecraft". The DamageSource
			// is unused, so every kind of damage plays the same sound, looked up again on each
			// call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			// Like the hurt sound, this is looked up in the Forge sound registry on every call,
			// with the default namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first creates the base attributes; the null checks then skip any
			// attribute the chain did not register. The resulting values are 0.3, 40 and 0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// If field_111264_e is absent it is registered here, which is why the next line needs
			// no null check and can always set it to 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

	}
}
