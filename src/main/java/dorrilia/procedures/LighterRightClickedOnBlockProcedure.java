/*
 * Lights a fire on the block position one above the given coordinates when the world's check on
 * that position passes, then wears the stack by one whether or not fire was placed. When that wear
 * breaks the item, one item is taken from the stack and its damage is set back to 0, so any item
 * left in a larger stack starts unworn.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * A lighter used on a block lights a fire in the air above it, and wears by one either way; the
 * use that wears it out uses it up.
 */
@DorriliaModElements.ModElement.Tag
public class LighterRightClickedOnBlockProcedure extends DorriliaModElements.ModElement {
	public LighterRightClickedOnBlockProcedure(DorriliaModElements instance) {
		super(instance, 160);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five keys are checked in order, and the first absent or null one ends the call
		// before anything is placed or worn; only an absent key prints a message.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure LighterRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LighterRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LighterRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LighterRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LighterRightClickedOnBlock!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive boxed as Integer or Double; any other type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The int casts truncate toward zero, so a coordinate of -2.5 becomes -2, not -3.
		BlockPos above = new BlockPos((int) x, (int) (y + 1), (int) z);
		if (world.func_175623_d(above))
			world.func_180501_a(above, Blocks.field_150480_ab.func_176223_P(), 3);
		// LighterTest traces the breaking case: a lighter at damage 149 of 150 breaks on this use,
		// its stack ends empty and its damage reads 0.
		if (itemstack.func_96631_a(1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}
