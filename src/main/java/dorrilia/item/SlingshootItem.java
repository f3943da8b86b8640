/*
 * Defines a ranged weapon that fires RockItem ammunition. The item, a custom arrow entity and its
 * client sprite renderer are registered through the mod element lists. On release the server looks
 * for a rock stack, spawns a critical projectile, and takes one rock unless field_75098_d is set.
 * It then runs SlingshootRangedItemUsedProcedure with the shooter and the released stack. The
 * projectile runs ShootglassProcedure at its position once field_70254_i is set, then removes
 * itself.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.ShootglassProcedure;
import dorrilia.procedures.SlingshootRangedItemUsedProcedure;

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
public class SlingshootItem extends DorriliaModElements.ModElement {
	/**
	 * Both holders stay null until Forge injects the objects registered under these names; shoot
	 * and the entity code read them.
	 */
	@ObjectHolder("dorrilia:slingshoot")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletslingshoot")
	public static final EntityType arrow = null;
	public SlingshootItem(DorriliaModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Registers the projectile type with a 0.5 by 0.5 size, tracking range 64 and updates
		// every tick. The client factory routes spawns to the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletslingshoot").setRegistryName("entitybulletslingshoot"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the sprite renderer draws the stack from ArrowCustomEntity.func_184543_l,
		// which is a rock.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
		/**
		 * Ranged item placed in DorriliaItemGroup.tab, with 100 passed to func_200918_c; its use
		 * action is BOW.
		 */
		public static class ItemRanged extends Item {
			public ItemRanged() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(100));
			setRegistryName("slingshoot");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts use in this hand; the shot is made in func_77615_a on release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * timeLeft is ignored, so every release shoots with power 1, damage 2 and knockback 1.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only server players fire; client calls and non-player users do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					// Ammo is matched by RockItem identity; field_190927_a back from func_220005_a
					// means no stack was found.
					ItemStack stack = ShootableItem.func_220005_a(entity, (p) -> {
						return p.func_77973_b() == new ItemStack(RockItem.item, 1).func_77973_b();
					});
					if (stack == ItemStack.field_190927_a) {
						// Fallback scan of the main inventory in slot order; the first rock stack
						// found is used.
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(RockItem.item, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Fires only with field_75098_d set or a rock stack found; otherwise nothing
					// is consumed and the procedure does not run.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 2, 1);
						// The slingshot stack itself takes one point of damage on every shot.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// Damageable rocks lose an item only when func_96631_a returns true,
							// with damage reset to 0; otherwise one rock is taken. Either way an
							// emptied stack is deleted.
							if (new ItemStack(RockItem.item, 1).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b())
										entity.field_71071_by.func_184437_d(stack);
								}
							} else {
								stack.func_190918_g(1);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						}
						{
							// Runs after ammo handling, so the procedure sees the stack after its
							// damage point; it also runs when field_75098_d is set.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("itemstack", itemstack);
							SlingshootRangedItemUsedProcedure.executeProcedure($_dependencies);
						}
						}
					}
				}
			}

			@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
			public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
			/**
			 * Client factory constructor; the packet is unused and the type comes from the arrow
			 * holder.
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
			 * The Forge spawning packet lets the custom client factory build the entity on the
			 * client.
			 */
			public IPacket<?> func_213297_N() {
				return NetworkHooks.getEntitySpawningPacket(this);
			}

			/**
			 * Both stack methods return a fresh single rock stack on each call.
			 */
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_184543_l() {
				return new ItemStack(RockItem.item, 1);
			}

			protected ItemStack func_184550_j() {
				return new ItemStack(RockItem.item, 1);
			}

			@Override
			protected void func_184548_a(LivingEntity entity) {
				super.func_184548_a(entity);
				entity.func_85034_r(entity.func_85035_bI() - 1);
			}

			@Override
			public void func_70071_h_() {
				super.func_70071_h_();
				// On the first tick with field_70254_i set, ShootglassProcedure gets the
				// projectile's x, y, z and world by key, and then the projectile is removed.
				if (this.field_70254_i) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("x", this.field_70165_t);
						$_dependencies.put("y", this.field_70163_u);
						$_dependencies.put("z", this.field_70161_v);
						$_dependencies.put("world", this.field_70170_p);
						ShootglassProcedure.executeProcedure($_dependencies);
					}
					this.func_70106_y();
				}
			}
		}

		/**
		 * Launches along the shooter's func_70040_Z vector at speed power*2 with zero spread. The
		 * shot is silent and critical, with the given damage and knockback.
		 */
		public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
		}

		/**
		 * Targeted variant for non-player shooters: speed 2, spread 12, damage 2, knockback 1,
		 * critical. The aim is 1.1 below the target's eye height plus an arc of 0.2 times the
		 * horizontal distance; dx 6 and dz 8 give a distance of 10, which adds 2.0 to y.
		 */
		public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
        double dx = target.field_70165_t - entity.field_70165_t;
        double dz = target.field_70161_v - entity.field_70161_v;
        entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
		}

	}
