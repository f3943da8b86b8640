// Stand-in for Minecraft's AbstractArrowEntity: flies by its motion with gravity, hurts the first living entity
// on its flight, or sticks in the first block on it.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private static final Random RANDOM = new Random();
	private static final double STEP = 0.1;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vec3d((x / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + RANDOM.nextGaussian() * 0.0075 * inaccuracy) * velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int getKnockback() {
		return knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L)
			return;
		Vec3d motion = func_213322_ci();
		double startX = field_70165_t;
		double startY = field_70163_u;
		double startZ = field_70161_v;
		// Steps along this tick's flight: the first living entity or non-air block on it stops the arrow.
		int steps = Math.max(1, (int) Math.ceil(motion.length() / STEP));
		for (int step = 1; step <= steps; step++) {
			double x = startX + motion.field_72450_a * step / steps;
			double y = startY + motion.field_72448_b * step / steps;
			double z = startZ + motion.field_72449_c * step / steps;
			func_70107_b(x, y, z);
			for (Entity entity : field_70170_p.getEntities()) {
				if (entity != this && entity != shooter && entity instanceof LivingEntity && entity.func_70089_S() && entity.contains(x, y, z)) {
					LivingEntity living = (LivingEntity) entity;
					// The damage is the speed times the damage value, rounded up: for example,
					// speed 3 and damage 2 give 6. Unlike Minecraft, this stub adds no critical
					// bonus and applies no knockback.
					int amount = (int) Math.ceil(motion.length() * damage);
					if (living.func_70097_a(DamageSource.causeArrowDamage(this, shooter == null ? this : shooter), amount)) {
						living.func_85034_r(living.func_85035_bI() + 1);
						func_184548_a(living);
					}
					// The arrow is removed even when the hit is refused, while Minecraft's arrow
					// bounces back instead.
					func_70106_y();
					return;
				}
			}
			if (!field_70170_p.func_175623_d(new BlockPos(x, y, z))) {
				field_70254_i = true;
				return;
			}
		}
		// Only gravity changes the flight here, while Minecraft also multiplies the motion by 0.99
		// each tick in air.
		func_213317_d(new Vec3d(motion.field_72450_a, motion.field_72448_b - 0.05, motion.field_72449_c));
	}

	protected void func_184548_a(LivingEntity entity) {
	}

	protected abstract ItemStack func_184550_j();

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
