/*
 * Registers a bow-style held item and the projectile entity it fires, and on the client draws that
 * projectile as a flat item sprite. Use starts on right-click; when use ends on the server, the
 * code looks for a stack of this same item in the player's inventory. If one is found, or the
 * player has creative abilities, it calls the shared shoot helper, wears the held stack and spends
 * one unit of the found stack. The two ObjectHolder fields are filled from the registry by name
 * and are read by the item, the entity and both shoot overloads.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class ShurikenItem extends DorriliaModElements.ModElement {
	/**
	 * Stays null until the registry fills it. It serves as the ammo identity in the inventory
	 * search and as the stack returned by the entity.
	 */
	@ObjectHolder("dorrilia:shuriken")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletshuriken")
	public static final EntityType arrow = null;
	public ShurikenItem(DorriliaModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the elements lists are consumed.
		elements.items.add(() -> new ItemRanged());
		// The custom client factory points at the packet constructor, so the client can rebuild
		// the entity from the packet made in func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletshuriken").setRegistryName("entitybulletshuriken"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Runs only on the client; the sprite renderer draws the stack returned by func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});

	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(1));
			this.setRegistryName("shuriken");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting continuous use and returning SUCCESS is what lets the release handler below
			// run later.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server side fires, and only for server players, so the cast below cannot
			// fail.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				{
					// Returns the empty-stack constant when nothing matches, which the identity
					// check below relies on.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(item, 1).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						// Fallback linear scan over field_70462_a; the first matching slot wins.
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(item, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// Power 4 gives a launch speed of 8. field_77697_d is the item's Random,
						// used only for the sound pitch.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4f, 3.9999999999999996d, 1);
						// The held stack takes 1 damage per throw, whether or not ammo is spent
						// afterwards.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else if (new ItemStack(item, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// A stack shrunk to empty is also removed from the inventory.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the type always comes from the arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The client sprite uses ThrowableItem.item, not this file's item.
			return new ItemStack(ThrowableItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// A new one-unit stack of this file's item is built on every call.
			return new ItemStack(item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after the superclass hit logic and lowers the struck entity's func_85035_bI
			// value by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the superclass tick, so the entity is removed on the first tick where
			// field_70254_i is true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's look vector with inaccuracy 0. For example, power 4 gives a
		// speed of 8.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2, with r in [0,1). For power 4 this lies in (2.67, 3].
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:knife")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a given target rather than along a look vector. Damage and knockback are fixed and
	 * match the values the item passes.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// The vertical aim adds 0.2 times the horizontal distance to lift the arc. For dx 3 and dz
		// 4, the distance is 5, which adds 1.0. Speed is 8 and inaccuracy is 12.
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 8, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3.9999999999999996);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Creates a new Random on each call; with no power term, the pitch lies in (0.67, 1].
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:knife")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
