/*
 * Adds a throwable knife: an item held like a bow that, when released on the server, spends a
 * knife from the player's inventory to launch a custom arrow entity. initElements registers the
 * item and the entity type, and the client-only init gives that entity a sprite renderer. Two
 * static shoot overloads build, aim, configure and spawn the projectile and play the knife sound.
 * One aims along the shooter's look direction, the other toward a target. The item and entity type
 * are reached through the two holder fields, which are null until Forge registers them.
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
public class ThorwableknifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:thorwableknife")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletthorwableknife")
	public static final EntityType arrow = null;

	public ThorwableknifeItem(DorriliaModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Velocity updates, a tracking range of 64 and an update interval of 1 keep clients
		// following the projectile closely. The custom client factory rebuilds the entity from the
		// packet that func_213297_N sends, and the hitbox is 0.5 by 0.5.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
		.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
		.setCustomClientFactory((spawnEntity, world) -> new ArrowCustomEntity(spawnEntity, world)).func_220321_a(0.5f, 0.5f)
		.func_206830_a("entitybulletthorwableknife").setRegistryName("entitybulletthorwableknife")));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the entity as a flat item image, taking its stack from the entity's
		// IRendersAsItem method.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(12));
			setRegistryName("thorwableknife");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// Starting active use here is what lets the release callback below run later. The held
			// stack is returned unchanged with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, itemstack);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second, so in practice use ends on release
			// rather than by timing out.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the logical server and only for server players. timeLeft is never read,
			// so the throw is the same however long use lasted.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The ShootableItem lookup is tried first. Its result is compared by reference
				// with the shared empty-stack constant to detect that nothing matched.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(ThorwableknifeItem.item, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// fall back to searching the main inventory for a knife
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(ThorwableknifeItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A creative player throws even with no knife found; anyone else needs a found
				// stack.
				if ((entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a)) {
					// Throws with power 1, damage 7 and knockback 0, using this item's random
					// source for the sound pitch.
					ArrowCustomEntity entityarrow = ThorwableknifeItem.shoot(world, entity, field_77697_d, 1, 7, 0);
					// The held stack takes one point of damage whichever stack is later spent, and
					// the callback runs only if that damage breaks it.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative throws spend nothing, and only creative players can pick the
						// projectile up.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the knife item is damageable, the found stack loses one knife only
						// when the damage call reports that it broke, and its damage is then reset
						// to 0. Otherwise one knife is taken per throw. Either way, an emptied
						// stack is removed from the inventory.
						if (new ItemStack(ThorwableknifeItem.item, 1).func_77984_f()) {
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
					}
				}
			}
		}
	/**
	 * The client-only marker strips IRendersAsItem on a dedicated server. The packet constructor
	 * ignores the packet and uses the registered entity type, and the other three constructors
	 * pass straight through to AbstractArrowEntity.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(ThorwableknifeItem.arrow, world);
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
			// The Forge spawning packet makes the client run the custom client factory registered
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)  
		public ItemStack func_184543_l() {
			return new ItemStack(ThrowableItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// A pickup yields one knife.
			return new ItemStack(ThorwableknifeItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling runs, lowers the hit entity's func_85035_bI count by
			// one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Removes the entity on the first tick that sees the ground flag, so a knife that
			// lands does not stay in the world.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
	/**
	 * Aims along the shooter's look vector at speed power * 2 with no spread, sets the flags,
	 * damage and knockback, spawns the projectile and plays the knife sound at the shooter. The
	 * pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so for power 1 it lies in (1.17,
	 * 1.5].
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
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:knife")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1f) + (power / 2));
		return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height and raises the vertical component by 0.2 times
		// the horizontal distance to give an arc. For example, dx = 3 and dz = 4 give a distance
		// of 5, which adds 1.0.
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// Uses speed 2, spread 12, fixed damage 7 and knockback 0. The pitch below has no power
		// term, so it lies in (0.67, 1].
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(7);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:knife")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}

}
