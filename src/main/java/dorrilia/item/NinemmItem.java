/*
 * Defines a held ranged weapon and the bullet entity it fires. func_77659_a only calls
 * func_184598_c on the hand, so firing happens in func_77615_a. For a ServerPlayerEntity,
 * func_77615_a looks for a BullettItem stack and calls the first shoot overload to spawn an
 * ArrowCustomEntity and play a sound. It then uses up one bullet unless the player's field_75098_d
 * flag is set, and runs NinemmRangedItemUsedProcedure. The second shoot overload aims at a target
 * entity instead of along the shooter's vector. Both the item and the entity type are registered
 * through suppliers and read back through the ObjectHolder fields.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.ApocalypsenowgunsItemGroup;
import dorrilia.procedures.NinemmRangedItemUsedProcedure;

import java.util.HashMap;
import java.util.Map;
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
public class NinemmItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:ninemm")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletninemm")
	public static final EntityType arrow = null;
	public NinemmItem(DorriliaModElements instance) {
		super(instance, 211);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory points at the packet constructor, which pairs with the Forge
		// spawn packet returned by func_213297_N. The entity is 0.5 by 0.5, with tracking range 64
		// and update interval 1.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletninemm").setRegistryName("entitybulletninemm"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only: registers SpriteRenderer with the item renderer taken from the client
		// instance, so the bullet is drawn from the ItemStack that its IRendersAsItem
		// implementation returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ApocalypsenowgunsItemGroup.tab).func_200917_a(1));
			setRegistryName("ninemm");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Reports SUCCESS with the held stack; no projectile is created here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// func_77615_a ignores timeLeft and always shoots with power 5, so how long the item
			// was held has no effect on the shot.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity, in a world whose field_72995_K is false, gets past this
			// check; any other caller returns without effect.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// This lookup result is compared by reference with ItemStack.field_190927_a. Only
				// that shared instance counts as none found, and only then does the scan below
				// run.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BullettItem.item, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// The fallback scans field_70462_a in order and takes the first stack whose
					// item is BullettItem's. If none matches, stack stays field_190927_a.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(BullettItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// With field_75098_d set, the gun fires even when no bullet was found. Otherwise
				// it fires only when a bullet stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Inside shoot, power 5 becomes velocity 10, with damage 2 and knockback 2.
					// The pitch is 1/(r*0.5+1)+2.5, so for r in [0,1) it falls between about 3.17
					// and 3.5.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5, 2, 2);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// When the flag is set, no ammo is touched and the bullet's pickup status
					// becomes CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch is chosen from a fresh BullettItem stack's func_77984_f. If
						// that is true, a bullet is removed only when func_96631_a(1, ...) returns
						// true, and func_196085_b is then reset to 0. Otherwise exactly one bullet
						// is removed. Either way, a stack left empty is passed to func_184437_d.
						if (new ItemStack(BullettItem.item, 1).func_77984_f()) {
							if(stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}

					{
						// Runs after the shot and any ammo change. It receives the shooter and the
						// gun stack, not the bullet stack.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						NinemmRangedItemUsedProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet's contents and uses the static arrow type, so creating the entity on
		 * the client depends on that ObjectHolder field.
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
			return new ItemStack(ShootItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BullettItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's func_70040_Z vector with velocity power*2 and 0 as the final
	 * argument. It adds the entity to the world, plays dorrilia:apistolsound at the shooter's
	 * position, and returns the entity so callers can change its pickup status.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("dorrilia:apistolsound")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims at the target's y plus func_70047_e() minus 1.1. The vertical part is then raised
		// by 0.2 times the horizontal distance: dx 3 and dz 4 give distance 5, which adds 1.0.
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Damage and knockback are fixed at 2, and the pitch has no power term. 1/(r*0.5+1) lies
		// between about 0.67 and 1, with a new Random made on each call.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:apistolsound")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
