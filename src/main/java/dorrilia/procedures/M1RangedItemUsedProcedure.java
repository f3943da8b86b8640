/*
 * Sets a 20-tick cooldown on the used item for the player who used it; entities that are not
 * players get no cooldown.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * The karabiners' reload time: a player who shot one can't shoot it again for 20 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class M1RangedItemUsedProcedure extends DorriliaModElements.ModElement {
	public M1RangedItemUsedProcedure(DorriliaModElements instance) {
		super(instance, 232);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both keys must hold non-null values; an absent key prints a message, a null value
		// returns silently, and either way no cooldown is set.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure M1RangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure M1RangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cooldown is given the stack's item, not the stack itself.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
	}
}
