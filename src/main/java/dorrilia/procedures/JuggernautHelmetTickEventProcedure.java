/*
 * Reapplies an effect at amplifier 0 to a living entity on every call, so the effect holds while
 * the calls continue and lapses 40 ticks after they end.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Each tick a juggernaut piece is worn, its weight slows the wearer (Slowness, 40 ticks).
 */
@DorriliaModElements.ModElement.Tag
public class JuggernautHelmetTickEventProcedure extends DorriliaModElements.ModElement {
	public JuggernautHelmetTickEventProcedure(DorriliaModElements instance) {
		super(instance, 126);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key is reported on standard error, but a null value under that key ends
		// the call quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure JuggernautHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 0));
	}
}
