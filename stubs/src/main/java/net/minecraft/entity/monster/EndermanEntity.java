// Stand-in for Minecraft's EndermanEntity: a vanilla monster the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EndermanEntity extends MonsterEntity {
	protected EndermanEntity(EntityType<? extends EndermanEntity> type, World world) {
		super(type, world);
	}
}
