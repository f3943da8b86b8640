/*
 * Defines a sword for the creative tab from an anonymous IItemTier of fixed values, registered
 * under "billhook".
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
public class BillhookItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:billhook")
	public static final Item item = null;
	public BillhookItem(DorriliaModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		// Unlike the bats, the SwordItem gets -2.4f rather than -3f as its second constructor
		// number, with 3 kept as the first. The tier returns 290 and 12f where the plain bat
		// returns 100 and 8f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 290;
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
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("billhook"));
	}
}
