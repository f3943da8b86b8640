/*
 * Keeps an effect on a living entity while this procedure is called each tick, reapplying it at
 * amplifier 0 so that it runs out about 40 ticks after the calls stop.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Each tick a firefighter piece is worn, its wearer resists fire (Fire Resistance, 40 ticks).
 */
@DorriliaModElements.ModElement.Tag
public class FirefightersuitHelmetTickEventProcedure extends DorriliaModElements.ModElement {
	public FirefightersuitHelmetTickEventProcedure(DorriliaModElements instance) {
		super(instance, 124);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints a message to standard error, while a key present with a null value
		// returns silently; in both cases no effect is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FirefightersuitHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not living are passed over without output.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 40, 0));
	}
}
