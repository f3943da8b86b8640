/*
 * Defines a sword for the creative tab from an anonymous IItemTier of fixed values, registered as
 * "butterfly".
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class ButterflyItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:butterfly")
	public static final Item item = null;
	public ButterflyItem(DorriliaModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// SwordItem receives 3 and -2.1f, unlike the -3f of the bats and the -2.4f of the
		// billhook. The tier returns 230 and 9.5f alongside the 4f, 1 and 2 shared by the other
		// swords here.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 230;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 9.5f;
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
		}, 3, -2.1f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("butterfly"));
	}
}
