// Stand-in for Minecraft's SpawnReason.
package net.minecraft.entity;

/**
 * Minecraft has more.
 */
public enum SpawnReason {
	NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, SPAWN_EGG, COMMAND
}
