// Stand-in for Minecraft's BlockStateProperties: the block state properties the mod reads.
package net.minecraft.state.properties;

import net.minecraft.state.EnumProperty;

public class BlockStateProperties {
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = new EnumProperty<>("half");
}
