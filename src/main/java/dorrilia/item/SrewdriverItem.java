/*
 * Registers one sword-type item built on an anonymous IItemTier with fixed values, passing 3 and
 * -3 as the SwordItem number arguments. The repair ingredient is the constant
 * Ingredient.field_193370_a. The ObjectHolder field receives the registered item by name.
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
public class SrewdriverItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:srewdriver")
	public static final Item item = null;
	public SrewdriverItem(DorriliaModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and the empty anonymous subclass changes nothing.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 120;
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
		}.setRegistryName("srewdriver"));
	}
}
