// Stand-in for Minecraft's Entity: position, world, rotation, motion, fire and removal.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float rotationYaw;
	public float rotationPitch;
	public boolean field_70128_L;
	private Vec3d motion = Vec3d.ZERO;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public float getWidth() {
		return type == null ? 0.6F : type.getWidth();
	}

	public float getHeight() {
		return type == null ? 1.8F : type.getHeight();
	}

	public float func_70047_e() {
		return getHeight() * 0.85F;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(rotationPitch);
		double yaw = Math.toRadians(-rotationYaw);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Whether the point lies in this entity's box: its width around the position, its height
	 * above it.
	 */
	public boolean contains(double x, double y, double z) {
		double half = getWidth() / 2;
		return Math.abs(x - field_70165_t) <= half && Math.abs(z - field_70161_v) <= half && y >= field_70163_u && y <= field_70163_u + getHeight();
	}

	/**
	 * Only counts fire down; Minecraft's tick also deals fire damage while the entity burns.
	 */
	public void func_70071_h_() {
		if (fireTicks > 0)
			fireTicks--;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70077_a(LightningBoltEntity lightning) {
		func_70015_d(8);
		func_70097_a(DamageSource.LIGHTNING_BOLT, 5.0F);
	}

	/**
	 * Keeps the longer of the current and new burn time in ticks (3 seconds gives 60); unlike
	 * Minecraft, fire protection on a living entity does not shorten it.
	 */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	/**
	 * Nothing is heard in the stand-in.
	 */
	public void func_174810_b(boolean silent) {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
	}

	public abstract IPacket<?> func_213297_N();
}
