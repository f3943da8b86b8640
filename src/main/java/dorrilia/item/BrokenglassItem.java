/*
 * Defines a sword for the creative tab that adds one fixed line of text to its tooltip. Its tier
 * is an anonymous IItemTier of constants, and the anonymous SwordItem subclass exists only to
 * override func_77624_a.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class BrokenglassItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:brokenglass")
	public static final Item item = null;
	public BrokenglassItem(DorriliaModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Tier values match the broken bottle, except for 3f in place of 4f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 90;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The superclass call fills the list first, so the custom line is appended after
				// any lines it added.
				super.func_77624_a(itemstack, world, list, flag);
				// A StringTextComponent shows this text literally instead of looking up a
				// translation key.
				list.add(new StringTextComponent("A piece of glass wrapped in cloth"));
			}
		}.setRegistryName("brokenglass"));
	}
}
