/*
 * Gives a living entity an effect for 200 ticks at amplifier 0; FoodAndDrinkTest expects a later
 * 600-tick dose from WhiskyProcedure to replace it.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Beer, Strella and wine: the drinker gets Nausea for 200 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class StrellaFoodEatenProcedure extends DorriliaModElements.ModElement {
	public StrellaFoodEatenProcedure(DorriliaModElements instance) {
		super(instance, 23);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is reported on standard error and a null value is ignored; either way no
		// effect is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure StrellaFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
	}
}
