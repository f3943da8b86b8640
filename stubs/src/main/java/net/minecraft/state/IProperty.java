// Stand-in for Minecraft's IProperty: a named property of block states.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
	String getName();
}
