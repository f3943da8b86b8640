/*
 * Defines a projectile weapon that is also its own ammunition. An item, a custom arrow entity and
 * its client sprite renderer are registered through the mod element lists, and the item fires when
 * the player releases use. On release the server looks for a nailbomb stack, spawns the projectile
 * with the static shoot helper, and takes one from that stack unless field_75098_d is set. The
 * projectile runs Nailbomb1BulletHitsLivingEntityProcedure at its own position when it hits a
 * living entity, and again once field_70254_i turns true, after which it is removed.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.procedures.Nailbomb1BulletHitsLivingEntityProcedure;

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
public class Nailbomb1Item extends DorriliaModElements.ModElement {
	/**
	 * Both holders stay null until Forge injects the objects registered under these names, so the
	 * methods below that read them must not run before that injection.
	 */
	@ObjectHolder("dorrilia:nailbomb_1")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletnailbomb_1")
	public static final EntityType arrow = null;
	public Nailbomb1Item(DorriliaModElements instance) {
		super(instance, 492);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Registers the projectile type with a 0.5 by 0.5 size, tracking range 64 and updates
		// every tick. The custom client factory sends client spawns to the packet constructor,
		// which takes its type from the arrow holder.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletnailbomb_1").setRegistryName("entitybulletnailbomb_1"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the projectile as a flat sprite of the stack returned by
		// ArrowCustomEntity.func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
		/**
		 * Ranged item whose use starts on right click and is resolved on release; it is built with
		 * a null item group and 1 passed to func_200918_c.
		 */
		public static class ItemRanged extends Item {
			public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(1));
			setRegistryName("nailbomb_1");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts continuous use in this hand and reports success with the held stack; the
			// shot itself happens later, in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Fires on release. timeLeft is ignored, so every shot uses power 1, damage 1 and
		 * knockback 0 however long use was held.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only server players fire; on the client, or for a user that is not a player, release
			// does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					// Ammo is the nailbomb item itself, compared by item identity; a result of
					// field_190927_a means func_220005_a found nothing.
					ItemStack stack = ShootableItem.func_220005_a(entity, (p) -> {
						return p.func_77973_b() == new ItemStack(Nailbomb1Item.item, 1).func_77973_b();
					});
					if (stack == ItemStack.field_190927_a) {
						// Fallback: scan the main inventory list in slot order and take the first
						// stack of the nailbomb item.
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(Nailbomb1Item.item, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// A shot needs either field_75098_d or a found stack; with neither, release
					// has no effect and nothing is consumed.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 1, 0);
						// The released stack takes one point through func_222118_a, and the break
						// callback is sent for the active hand.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							// With field_75098_d set, no ammo is taken and the projectile is
							// marked CREATIVE_ONLY.
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// Damageable ammo loses one item only when func_96631_a returns true,
							// and the remaining items have their damage reset to 0.
							if (new ItemStack(Nailbomb1Item.item, 1).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b())
										entity.field_71071_by.func_184437_d(stack);
								}
							} else {
								// Non-damageable ammo always loses one item; in both branches an
								// emptied stack is deleted from the inventory.
								stack.func_190918_g(1);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						}
						}
					}
				}
			}

			/**
			 * The IRendersAsItem interface is kept only on the client, and every constructor
			 * forwards straight to AbstractArrowEntity.
			 */
			@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
			public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
			/**
			 * Used by the custom client factory; the packet is ignored and the type comes from the
			 * arrow holder.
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

			/**
			 * The Forge spawning packet is what makes the custom client factory run on the client.
			 */
			public IPacket<?> func_213297_N() {
				return NetworkHooks.getEntitySpawningPacket(this);
			}

			/**
			 * This method and func_184550_j each build a fresh one-item nailbomb stack on every
			 * call.
			 */
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_184543_l() {
				return new ItemStack(Nailbomb1Item.item, 1);
			}

			protected ItemStack func_184550_j() {
				return new ItemStack(Nailbomb1Item.item, 1);
			}

			@Override
			protected void func_184548_a(LivingEntity entity) {
				super.func_184548_a(entity);
				entity.func_85034_r(entity.func_85035_bI() - 1);
				{
					// The procedure gets its inputs only through this map, under the keys x, y, z
					// and world.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", this.field_70165_t);
					$_dependencies.put("y", this.field_70163_u);
					$_dependencies.put("z", this.field_70161_v);
					$_dependencies.put("world", this.field_70170_p);
					Nailbomb1BulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
				}
			}

			@Override
			public void func_70071_h_() {
				super.func_70071_h_();
				// Checked after the superclass tick, so the landing procedure runs on the first
				// tick field_70254_i is set; func_70106_y then removes the projectile.
				if (this.field_70254_i) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("x", this.field_70165_t);
						$_dependencies.put("y", this.field_70163_u);
						$_dependencies.put("z", this.field_70161_v);
						$_dependencies.put("world", this.field_70170_p);
						Nailbomb1BulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
					}
					this.func_70106_y();
				}
			}
		}

		/**
		 * Launches along the shooter's func_70040_Z vector at speed power*2 with zero spread; the
		 * shot is silent and not critical. The pitch is 1/(r*0.5+1)+power/2 with r in [0,1), so
		 * power 1 gives a value in (1.17, 1.5].
		 */
		public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.hit")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
		}

		/**
		 * Aims at a target for a non-player shooter, with a fixed speed of 2, spread 12, damage 1
		 * and knockback 0. The pitch has no power term.
		 */
		public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
        double dx = target.field_70165_t - entity.field_70165_t;
        double dz = target.field_70161_v - entity.field_70161_v;
        // The aim point sits 1.1 below the target's eye height, and 0.2 of the horizontal distance
        // is added to y to arc the shot. Example: dx 3 and dz 4 give a distance of 5, which adds
        // 1.0.
        entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.hit")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
		}

	}
