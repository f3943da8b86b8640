/*
 * Defines an AxeItem for the creative tab, unlike the other bats, which are SwordItems. It uses an
 * anonymous IItemTier whose methods return fixed values.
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
public class BaseballbatwithsawItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:baseballbatwithsaw")
	public static final Item item = null;
	public BaseballbatwithsawItem(DorriliaModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// setRegistryName returns the item itself, so the supplier yields the named AxeItem. The
		// name must match the ObjectHolder id above, or the item field stays null.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 120;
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
				return Ingredient.field_193370_a;
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("baseballbatwithsaw"));
	}
}
