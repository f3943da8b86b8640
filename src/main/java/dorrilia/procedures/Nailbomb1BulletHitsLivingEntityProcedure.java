/*
 * Sets off an explosion of strength 3 in Explosion.Mode.BREAK at the given coordinates with no
 * source entity, but only when a flag on the underlying world is false. When the flag is true the
 * call does nothing and prints nothing.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;

/**
 * A nail bomb explodes, strength 3, where it hits a living entity or lands; on the server only.
 */
@DorriliaModElements.ModElement.Tag
public class Nailbomb1BulletHitsLivingEntityProcedure extends DorriliaModElements.ModElement {
	public Nailbomb1BulletHitsLivingEntityProcedure(DorriliaModElements instance) {
		super(instance, 234);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order; an absent key prints a message and a null value
		// returns silently, and in both cases nothing explodes.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Nailbomb1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Nailbomb1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Nailbomb1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Nailbomb1BulletHitsLivingEntity!");
			return;
		}
		// These doubles reach the explosion unrounded, so a hit at x = 10.7 explodes at 10.7, not
		// at 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The flag and the explosion are both taken from the same world returned by
		// func_201672_e().
		if (!world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, 3, Explosion.Mode.BREAK);
	}
}
