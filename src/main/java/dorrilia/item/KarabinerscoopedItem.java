/*
 * Defines a scoped rifle item and its own projectile type, and does the firing on the server when
 * the player releases the use button. initElements queues suppliers for the item and the
 * projectile's entity type, and client setup gives that projectile a sprite renderer. On release
 * the item finds sniper ammo in a hand or the main inventory. It fires through the look-direction
 * shoot method, spends ammo and one point of gun durability, then hands the shooter and gun stack
 * to a procedure. A second shoot method aims at a given target with its own fixed values.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.ApocalypsenowgunsItemGroup;
import dorrilia.procedures.M1RangedItemUsedProcedure;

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
public class KarabinerscoopedItem extends DorriliaModElements.ModElement {
	/**
	 * Forge injects the registered item and entity type into these holders after registration, and
	 * they stay null until then. The shoot methods and the packet constructor depend on them.
	 */
	@ObjectHolder("dorrilia:karabinerscooped")
	public static final Item item = null;
	@ObjectHolder("dorrilia:entitybulletkarabinerscooped")
	public static final EntityType arrow = null;

	public KarabinerscoopedItem(DorriliaModElements instance) {
		super(instance, 228);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Hitbox is 0.5 by 0.5, tracked within 64 blocks and updated every tick with velocity. The
		// client factory routes spawn packets to the packet constructor.
		elements.entities.add(
				() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
						.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletkarabinerscooped").setRegistryName("entitybulletkarabinerscooped"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders the projectile as an item sprite, taking the stack from its
		// render-item method.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {

		public ItemRanged() {
			// Shown in the mod's guns creative tab, at most one per stack.
			super(new Item.Properties().func_200916_a(ApocalypsenowgunsItemGroup.tab).func_200917_a(1));
			setRegistryName("karabinerscooped");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only begins the use and reports success. The shot waits for release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use can be held almost indefinitely. Firing happens on release with
			// fixed strength regardless of hold time.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {

			// Spawning and inventory changes happen server-side and for players only, so anything
			// else leaves here.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

			// Takes the off-hand stack, else the main-hand stack, when it holds the sniper ammo
			// item; otherwise the empty stack. Items are compared by identity, ignoring count and
			// damage.
			ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(SniperammoItem.item, 1).func_77973_b());

			// If neither hand matched, takes the first main-inventory slot holding that item, in
			// slot order.
			if (stack == ItemStack.field_190927_a) {
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
					if (teststack != null && teststack.func_77973_b() == new ItemStack(SniperammoItem.item, 1).func_77973_b()) {
						stack = teststack;
						break;
					}
				}
			}

			// Creative mode fires without ammo; otherwise a found ammo stack is required.
			if (((entity.field_71075_bZ.field_75098_d) || (stack != ItemStack.field_190927_a))) {
				// Power 7 gives launch speed 14 with no spread, damage 5 and knockback 2. The
				// random only affects sound pitch.
				ArrowCustomEntity entityarrow = KarabinerscoopedItem.shoot(world, entity, field_77697_d, 7f, 5, 2);
				// The gun loses one durability point, and the break animation goes to the active
				// hand if it breaks.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

				// A creative shot keeps the ammo and can be picked up only by creative players.
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else {
					// Checked on a fresh ammo stack, so only the ammo item's type decides whether
					// it has durability.
					if ((new ItemStack(SniperammoItem.item, 1)).func_77984_f()) {
						// Durable ammo is worn by one point per shot. Only when that breaks it is
						// one round removed, with damage reset to 0 for the remainder.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						// Otherwise one round is removed per shot, and an empty stack is deleted
						// from the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}

				{
					// The procedure looks up its inputs by these keys, so they must match what it
					// expects.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					M1RangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Built on clients from a spawn packet. The packet is ignored and the type is the injected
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

		@Override
		public IPacket<?> func_213297_N() {
			// Sent through Forge so clients construct the entity with the registered client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Stack the sprite renderer draws.
			return new ItemStack(ShootItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack returned if the projectile is collected.
			return new ItemStack(SniperammoItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Once the base hit logic runs, reduces the struck entity's stuck-arrow count by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Deleted once it is stuck in a block, leaving no spent bullets behind.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Travels along the look direction at power × 2 with zero spread. It is silent so that
		// only the custom sound plays, and it is never critical.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Heard by all nearby players, since no player is excluded. With power 7 the pitch is
		// 1/(r×0.5+1)+3.5 for r in [0,1), which is about 4.17 to 4.5.
		world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:m1")), SoundCategory.PLAYERS,
				1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Targets an entity instead of using the look vector, with fixed speed 14, spread 12, damage 5
	 * and knockback 2.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 blocks under the target's eye level.
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// Raises the vertical component by 0.2 × horizontal distance. For example, a target 6
		// blocks east and 8 north gives a distance of 10, so 2.0 is added. The offset is taken
		// from the projectile's start height.
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 14, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Without the power term the pitch ranges from about 0.67 to 1.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:m1")), SoundCategory.PLAYERS,
				1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
