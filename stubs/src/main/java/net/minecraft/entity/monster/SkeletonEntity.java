// Stand-in for Minecraft's SkeletonEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SkeletonEntity extends MonsterEntity {
	protected SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) {
		super(type, world);
	}
}
