// Stand-in for Minecraft's DoorBlock: a two-high block whose default state is the lower half.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.IProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;

public class DoorBlock extends Block {
	protected DoorBlock(Block.Properties properties) {
		super(properties);
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		values.put(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER);
		setDefaultState(values);
	}
}
