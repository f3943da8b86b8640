// Stand-in for Minecraft's Items: the vanilla items the stand-in needs.
package net.minecraft.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
}
