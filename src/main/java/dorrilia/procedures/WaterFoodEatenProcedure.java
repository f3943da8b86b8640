/*
 * Removes from a living entity the same effect that StrellaFoodEatenProcedure and WhiskyProcedure
 * give, whatever time it has left.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;

/**
 * The juices sober the drinker: its Nausea is removed.
 */
@DorriliaModElements.ModElement.Tag
public class WaterFoodEatenProcedure extends DorriliaModElements.ModElement {
	public WaterFoodEatenProcedure(DorriliaModElements instance) {
		super(instance, 27);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints a message and a null value returns silently; the effect is left in
		// place in both cases.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure WaterFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76431_k);
	}
}
