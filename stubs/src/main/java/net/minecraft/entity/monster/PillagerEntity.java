// Stand-in for Minecraft's PillagerEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PillagerEntity extends MonsterEntity {
	protected PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
		super(type, world);
	}
}
