// Stand-in for Minecraft's EnumProperty: a block state property whose values are an enum's.
package net.minecraft.state;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;

	public EnumProperty(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
