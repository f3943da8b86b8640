/*
 * Defines a survivor mob as a mod element: at setup it builds a monster entity type and a spawn
 * egg, on the client it binds a biped renderer with an armor layer, and every spawned instance
 * holds a crowbar and targets a fixed list of walker and burned entity types. The static entity
 * field ties these parts together: initElements fills it, and the deferred suppliers and the
 * client packet constructor read it later, so initElements has to run before either is used. The
 * event bus registration in the constructor is what lets registerModels receive
 * ModelRegistryEvent.
 */
package dorrilia.entity;

import dorrilia.DorriliaModElements;
import dorrilia.item.CrowbarItem;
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
public class Survivor6Entity extends DorriliaModElements.ModElement {
	/**
	 * Raw EntityType shared by registration, the spawn egg and the client packet constructor; it
	 * stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public Survivor6Entity(DorriliaModElements instance) {
		// Passes 422 to the base class as this element's number.
		super(instance, 422);
		// Registers this object on the mod event bus so the @SubscribeEvent method below is
		// called; without it no renderer would be bound for CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The two-argument constructor serves as the server factory and the packet constructor as
		// the client factory, with tracking range 64 and update interval 3; the same id survivor_6
		// goes to func_206830_a and to setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("survivor_6")
						.setRegistryName("survivor_6");
		// A supplier that reads the static field when called, so the registry gets the value
		// assigned just above rather than the initial null.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new egg item bound to the current type, with two
		// fixed integer colour arguments, placed in DorriliaItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6724096, -16777012, new Item.Properties().func_200916_a(DorriliaItemGroup.tab))
				.setRegistryName("survivor_6_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client side only: for each render manager a fresh renderer is built with a default biped
		// model.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Anonymous subclass whose only change is a fixed texture; the entity argument is
			// ignored, so every instance uses the same image.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorrilia:textures/survivor6.png");
				}
			};
			// The armor layer takes two biped models scaled 0.5 and 1, so items in armor slots are
			// drawn over the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	/**
	 * The live mob; all of its behaviour comes from overriding hooks of MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; the type comes from the static field, which must
			// already be set when a spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every new instance on either side, before the main-hand item is given.
			field_70728_aV = 2;
			func_94061_f(false);
			func_110163_bv();
			// The item is read from CrowbarItem.item at construction time, and the stack count is
			// 1.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CrowbarItem.item, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which makes the client build this entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals come first; target goals then go into field_70715_bh and movement and
			// action goals into field_70714_bg, each with its own integer.
			super.func_184651_r();
			// Reacts to whatever hurt it; its own runtime class is passed to func_220794_a.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// Twenty-nine target goals with numbers 2 to 30 follow, one per enemy class, each with
			// the same true and false flags; adding an enemy type means another line with an
			// unused number.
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
			// Numbering continues from the target list, but these goals live in the other
			// selector, so the numbers only order them among themselves.
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(33, new MoveTowardsVillageGoal(this, 0.5));
			// Chases the target chosen by the goals above at speed factor 1.2, with its boolean
			// flag set.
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
		 * Answers false for every distance it is given.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge sound registry on each call; the id has no namespace, so
			// minecraft applies, and the damage source does not affect the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The base registration must run first, otherwise the null checks below could skip all
			// three values.
			super.func_110147_ax();
			// Each of the next three attributes is only set if already present, to 0.3, 40 and 0
			// in turn.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			}
			// Unlike the three above, this attribute is registered when missing, so the next line
			// never gets null and always sets 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
