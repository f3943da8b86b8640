/*
 * Registers one axe-type item built on an anonymous IItemTier with fixed values, passing 1 and
 * -3.1 as the AxeItem number arguments. The repair ingredient is the constant
 * Ingredient.field_193370_a. The ObjectHolder field is filled with the registered item by name.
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
public class SlittingPliersItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:slitting_pliers")
	public static final Item item = null;
	public SlittingPliersItem(DorriliaModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and the empty anonymous subclass adds no behavior.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("slitting_pliers"));
	}
}
