// Stand-in for Minecraft's DamageSource: the kind of damage and the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource("generic");
	public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt");
	public final String damageType;
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	private DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
		// No projectile flag is set here, unlike Minecraft's arrow damage source.
		return new DamageSource("arrow", arrow, shooter);
	}

	public static DamageSource causeMobDamage(Entity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}
