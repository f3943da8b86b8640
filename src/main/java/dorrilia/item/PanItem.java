/*
 * Registers a sword-based item named pan in the Dorrilia tab, built through a supplier. Its
 * anonymous IItemTier returns the fixed values 170, 4f, 3.6f, 1 and 2, and an ingredient of one
 * ScrapmetalItem stack. The SwordItem receives 3 and -3f.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class PanItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:pan")
	public static final Item item = null;
	public PanItem(DorriliaModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 170;
					}
					public float func_200928_b() {
						return 4f;
					}
					public float func_200929_c() {
						return 3.6f;
					}
					public int func_200925_d() {
						return 1;
					}
					public int func_200927_e() {
						return 2;
					}
					public Ingredient func_200924_f() {
						// ScrapmetalItem.item is read each time this method runs, not when the
						// supplier is queued, so that ObjectHolder must be filled before this is
						// called.
						return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
					}
				}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
				}
						.setRegistryName("pan"));
	}
}
