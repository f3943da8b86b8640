// Stand-in for Minecraft's CompoundNBT: saved entity data (none is kept).
package net.minecraft.nbt;

public class CompoundNBT {
}
