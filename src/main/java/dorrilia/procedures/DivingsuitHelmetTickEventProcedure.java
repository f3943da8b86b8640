/*
 * Applies a timed effect to the entity passed in a dependency map; the element queues nothing in
 * initElements and is used only through its static method.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Each tick the diving helmet is worn, its wearer breathes under water (Water Breathing, 40 ticks).
 */
@DorriliaModElements.ModElement.Tag
public class DivingsuitHelmetTickEventProcedure extends DorriliaModElements.ModElement {
	public DivingsuitHelmetTickEventProcedure(DorriliaModElements instance) {
		super(instance, 117);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs to stderr and a key mapped to null returns quietly; neither case
		// applies the effect.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DivingsuitHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities take effects; at 20 ticks a second the effect lasts 2 seconds, so
		// reapplying it each tick keeps it from lapsing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 40, 0));
	}
}
