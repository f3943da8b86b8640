/*
 * Plays the sound registered as dorrilia:walker_normal in the hostile category at the given
 * coordinates, using one of two calls chosen by a flag on the underlying world. When the flag is
 * false the sound goes through the IWorld at a block position with a null player; otherwise it is
 * played at the raw double coordinates with a final false argument.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A walker that appears groans: "dorrilia:walker_normal" is played where it is.
 */
@DorriliaModElements.ModElement.Tag
public class Walker2OnInitialEntitySpawnProcedure extends DorriliaModElements.ModElement {
	public Walker2OnInitialEntitySpawnProcedure(DorriliaModElements instance) {
		super(instance, 419);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order; an absent one prints a message and a null one
		// returns silently, and no sound plays in either case.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Walker2OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Walker2OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Walker2OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Walker2OnInitialEntitySpawn!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201672_e().field_72995_K) {
			// The block position truncates toward zero, so x = -3.7 becomes -3 here, while the
			// other branch plays at -3.7.
			world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal")), SoundCategory.HOSTILE,
					1, 1);
		} else {
			// The sound is looked up in the registry by name on every call, in both branches.
			world.func_201672_e().func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia:walker_normal")), SoundCategory.HOSTILE, 1,
					1, false);
		}
	}
}
