// Stand-in for Minecraft's Material: the kind of matter a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material("air");
	public static final Material FIRE = new Material("fire");
	public static final Material field_151592_s = new Material("glass");
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151577_b = new Material("organic");
	public static final Material ROCK = new Material("rock");
	/**
	 * Only a name, none of Minecraft's flags.
	 */
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
