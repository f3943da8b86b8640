// Stand-in for Forge's DungeonHooks: the mobs dungeon spawners may hold, with their weights.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> MOBS = new LinkedHashMap<>();

	public static int addDungeonMob(EntityType<?> type, int rarity) {
		return MOBS.merge(type, rarity, Integer::sum);
	}

	public static int getDungeonMobRarity(EntityType<?> type) {
		return MOBS.getOrDefault(type, 0);
	}
}
