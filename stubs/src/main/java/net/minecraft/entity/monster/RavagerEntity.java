// Stand-in for Minecraft's RavagerEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class RavagerEntity extends MonsterEntity {
	protected RavagerEntity(EntityType<? extends RavagerEntity> type, World world) {
		super(type, world);
	}
}
