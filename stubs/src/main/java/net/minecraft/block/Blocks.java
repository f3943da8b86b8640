// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, with air and fire.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block(Material.AIR);
	public static final Block field_150480_ab = block(Material.FIRE);
	public static final Block field_150359_w = block(Material.field_151592_s); // GLASS
	public static final Block field_150410_aZ = block(Material.field_151592_s); // GLASS_PANE
	public static final Block field_196807_gj = block(Material.field_151592_s); // WHITE_STAINED_GLASS
	public static final Block field_196808_gk = block(Material.field_151592_s); // ORANGE_STAINED_GLASS
	public static final Block field_196809_gl = block(Material.field_151592_s); // MAGENTA_STAINED_GLASS
	public static final Block field_196810_gm = block(Material.field_151592_s); // LIGHT_BLUE_STAINED_GLASS
	public static final Block field_196811_gn = block(Material.field_151592_s); // YELLOW_STAINED_GLASS
	public static final Block field_196812_go = block(Material.field_151592_s); // LIME_STAINED_GLASS
	public static final Block field_196813_gp = block(Material.field_151592_s); // PINK_STAINED_GLASS
	public static final Block field_196815_gq = block(Material.field_151592_s); // GRAY_STAINED_GLASS
	public static final Block field_196818_gs = block(Material.field_151592_s); // CYAN_STAINED_GLASS
	public static final Block field_196819_gt = block(Material.field_151592_s); // PURPLE_STAINED_GLASS
	public static final Block field_196820_gu = block(Material.field_151592_s); // BLUE_STAINED_GLASS
	public static final Block field_196821_gv = block(Material.field_151592_s); // BROWN_STAINED_GLASS
	public static final Block field_196823_gx = block(Material.field_151592_s); // RED_STAINED_GLASS
	public static final Block field_196824_gy = block(Material.field_151592_s); // BLACK_STAINED_GLASS
	public static final Block field_196825_gz = block(Material.field_151592_s); // WHITE_STAINED_GLASS_PANE
	public static final Block field_196758_gA = block(Material.field_151592_s); // ORANGE_STAINED_GLASS_PANE
	public static final Block field_196759_gB = block(Material.field_151592_s); // MAGENTA_STAINED_GLASS_PANE
	public static final Block field_196760_gC = block(Material.field_151592_s); // LIGHT_BLUE_STAINED_GLASS_PANE
	public static final Block field_196761_gD = block(Material.field_151592_s); // YELLOW_STAINED_GLASS_PANE
	public static final Block field_196763_gE = block(Material.field_151592_s); // LIME_STAINED_GLASS_PANE
	public static final Block field_196764_gF = block(Material.field_151592_s); // PINK_STAINED_GLASS_PANE
	public static final Block field_196765_gG = block(Material.field_151592_s); // GRAY_STAINED_GLASS_PANE
	public static final Block field_196767_gH = block(Material.field_151592_s); // LIGHT_GRAY_STAINED_GLASS_PANE
	public static final Block field_196768_gI = block(Material.field_151592_s); // CYAN_STAINED_GLASS_PANE
	public static final Block field_196769_gJ = block(Material.field_151592_s); // PURPLE_STAINED_GLASS_PANE
	public static final Block field_196771_gK = block(Material.field_151592_s); // BLUE_STAINED_GLASS_PANE
	public static final Block field_196773_gL = block(Material.field_151592_s); // BROWN_STAINED_GLASS_PANE
	public static final Block field_196774_gM = block(Material.field_151592_s); // GREEN_STAINED_GLASS_PANE
	public static final Block field_196775_gN = block(Material.field_151592_s); // RED_STAINED_GLASS_PANE
	public static final Block field_196776_gO = block(Material.field_151592_s); // BLACK_STAINED_GLASS_PANE

	/**
	 * Every entry is a plain Block with only its material set, so hardness is zero and the sound
	 * is stone; Minecraft's glass blocks and panes have hardness 0.3 and the glass sound, and its
	 * air and fire are their own block classes.
	 */
	private static Block block(Material material) {
		return new Block(Block.Properties.func_200945_a(material));
	}
}
