// Stand-in for Minecraft's Goal: the base of the AI goals; no goal runs.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
