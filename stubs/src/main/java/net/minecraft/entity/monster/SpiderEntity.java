// Stand-in for Minecraft's SpiderEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SpiderEntity extends MonsterEntity {
	protected SpiderEntity(EntityType<? extends SpiderEntity> type, World world) {
		super(type, world);
	}
}
