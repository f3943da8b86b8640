/*
 * Registers one axe item whose tier is an anonymous IItemTier returning fixed constants. That tier
 * goes to AxeItem together with 1f, -3.4f and properties that place the item in the mod's tab.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class WoodwithsawItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:woodwithsaw")
	public static final Item item = null;

	public WoodwithsawItem(DorriliaModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// A new tier object is created each time the supplier runs, but all of its methods return
		// constants, so every axe built here gets identical values.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 17f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The repair ingredient is Ingredient.field_193370_a.
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.4f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("woodwithsaw"));
	}
}
