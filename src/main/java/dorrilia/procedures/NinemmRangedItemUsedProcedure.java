/*
 * Puts the used item on a 10-tick cooldown for a player who used it; for any other entity the call
 * changes nothing.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * The 9 mm pistol's reload time: a player who shot it can't shoot it again for 10 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class NinemmRangedItemUsedProcedure extends DorriliaModElements.ModElement {
	public NinemmRangedItemUsedProcedure(DorriliaModElements instance) {
		super(instance, 231);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing keys are reported on standard error and null values end the call quietly; in
		// neither case is a cooldown set.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure NinemmRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure NinemmRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The check on the entity's type keeps the cast safe, and the cooldown is keyed by the
		// item obtained from the stack.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
	}
}
