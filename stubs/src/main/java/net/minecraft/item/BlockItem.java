// Stand-in for Minecraft's BlockItem: places its block's default state beside the clicked face, then tells
// the block who placed it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	public static Item forBlock(Block block) {
		return BLOCK_TO_ITEM.getOrDefault(block, Items.AIR);
	}

	/**
	 * Always places the block's default state beside the clicked face, even over an existing
	 * block, and never fails, unlike Minecraft's placement checks.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a().offset(context.func_196000_l());
		world.func_180501_a(pos, block.func_176223_P(), 3);
		block.func_180633_a(world, pos, block.func_176223_P(), context.func_195999_j(), context.func_195996_i());
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d)
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
