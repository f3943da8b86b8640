/*
 * Defines a sword for the creative tab from an anonymous IItemTier with fixed values. It is the
 * only bat here whose tier returns a real ingredient, built from the scrap metal item, instead of
 * Ingredient.field_193370_a.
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
public class BaseballbatwithironItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:baseballbatwithiron")
	public static final Item item = null;
	public BaseballbatwithironItem(DorriliaModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// ScrapmetalItem.item is read each time func_200924_f is called, not when this supplier is
		// queued or run, so the ingredient uses whatever value has been injected by then.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// A single scrap metal item repairs it. This needs ScrapmetalItem.item to be
				// filled in before the ingredient is built.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("baseballbatwithiron"));
	}
}
