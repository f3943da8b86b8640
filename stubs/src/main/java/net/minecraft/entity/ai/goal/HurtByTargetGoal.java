// Stand-in for Minecraft's HurtByTargetGoal: keeps its creature, the excluded types and who it calls for help.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final CreatureEntity creature;
	public final List<Class<?>> excludeReinforcementTypes;
	public boolean callsForHelp;
	public List<Class<?>> reinforcementTypes = List.of();

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.creature = creature;
		this.excludeReinforcementTypes = List.copyOf(Arrays.asList(excludeReinforcementTypes));
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.callsForHelp = true;
		this.reinforcementTypes = List.copyOf(Arrays.asList(reinforcementTypes));
		return this;
	}
}
