// Stand-in for Minecraft's FollowMobGoal: keeps its mob, speed, stop distance and search area.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	public final MobEntity entity;
	public final double speed;
	public final float minDistance;
	public final float areaSize;

	public FollowMobGoal(MobEntity entity, double speed, float minDistance, float areaSize) {
		this.entity = entity;
		this.speed = speed;
		this.minDistance = minDistance;
		this.areaSize = areaSize;
	}
}
