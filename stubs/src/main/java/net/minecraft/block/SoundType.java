// Stand-in for Minecraft's SoundType: the sounds of a block.
package net.minecraft.block;

public final class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185853_f = new SoundType("glass");
	/**
	 * Only a name; no sound events.
	 */
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
