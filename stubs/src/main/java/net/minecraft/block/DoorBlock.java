// Stand-in for Minecraft's DoorBlock: a two-high block whose default state is the lower half; placing it
// puts the upper half above.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DoorBlock extends Block {
	protected DoorBlock(Block.Properties properties) {
		super(properties);
		// Only half; Minecraft doors add facing, hinge, open, powered.
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		values.put(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER);
		setDefaultState(values);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		world.func_180501_a(pos.func_177984_a(), state.with(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), 3);
	}
}
