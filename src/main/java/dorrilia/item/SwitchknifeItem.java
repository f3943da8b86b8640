/*
 * Registers one sword item named switchknife, built lazily from a supplier that holds an inline
 * tier. Forge fills the holder field once that name is registered, and the field stays null before
 * that.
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
public class SwitchknifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:switchknife")
	public static final Item item = null;

	public SwitchknifeItem(DorriliaModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// The int 3 and the float -2.4 passed after the tier are SwordItem's own constructor
		// arguments. SwordItem combines the 3 with the tier's values rather than letting the tier
		// replace it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 190;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("switchknife"));
	}

}
