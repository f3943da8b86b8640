/*
 * Gives a living entity two effects, each for 1200 ticks at amplifier 0, in a single call.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Lightning charges a walker: Strength and Speed for 1200 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class Walker2ItIsStruckByLightningProcedure extends DorriliaModElements.ModElement {
	public Walker2ItIsStruckByLightningProcedure(DorriliaModElements instance) {
		super(instance, 420);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity nothing is applied; a message is printed only when the key is missing
		// entirely, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Walker2ItIsStruckByLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both effects are given within the one type check, so an entity gets either both or
		// neither.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1200, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1200, 0));
		}
	}
}
