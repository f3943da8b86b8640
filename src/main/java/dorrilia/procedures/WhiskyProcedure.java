/*
 * Gives a living entity an effect for 600 ticks at amplifier 0, the same effect
 * StrellaFoodEatenProcedure gives for 200.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Vodka and whiskey, the strong drinks: the drinker gets Nausea for 600 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class WhiskyProcedure extends DorriliaModElements.ModElement {
	public WhiskyProcedure(DorriliaModElements instance) {
		super(instance, 24);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent entity key prints the message that FoodAndDrinkTest checks; a null value
		// returns without output.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Whisky!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 600, 0));
	}
}
