// Stand-in for Minecraft's DifficultyInstance: the local difficulty a spawn is made at.
package net.minecraft.world;

public class DifficultyInstance {
}
