/*
 * Registers ironbaseballbat as a SwordItem built on an inline IItemTier whose ingredient is scrap
 * metal. The supplier delays construction until elements.items is processed, after which Forge
 * fills the static item field.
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
public class IronbaseballbatItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:ironbaseballbat")
	public static final Item item = null;

	public IronbaseballbatItem(DorriliaModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// Builds a fresh one-item stack from ScrapmetalItem.item on every call, so the
				// holder is read at call time; if this runs before that item is registered, the
				// holder is still null.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -3.2f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("ironbaseballbat"));
	}
}
