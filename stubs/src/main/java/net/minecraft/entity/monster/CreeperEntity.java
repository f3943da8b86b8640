// Stand-in for Minecraft's CreeperEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class CreeperEntity extends MonsterEntity {
	protected CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
		super(type, world);
	}
}
