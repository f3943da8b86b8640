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
 * The electric shock of the electrical weapons: the struck living entity is slowed, amplifier 3,
 * for 60 ticks.
 */
@DorriliaModElements.ModElement.Tag
public class EletricalbaseballbatLivingEntityIsHitWithToolProcedure extends DorriliaModElements.ModElement {
	public EletricalbaseballbatLivingEntityIsHitWithToolProcedure(DorriliaModElements instance) {
		super(instance, 20);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs to stderr and a key mapped to null returns quietly; neither case
		// applies the effect.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EletricalbaseballbatLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities are affected; amplifier 3 is level IV, and 60 ticks is 3 seconds,
		// which a later hit tops back up.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 3));
	}
}
