/*
 * Registers a sword-type item built on an anonymous IItemTier with fixed values, passing 3 and
 * -2.5 as the SwordItem number arguments. The repair ingredient is the constant
 * Ingredient.field_193370_a. The ObjectHolder field receives the registered item by its name.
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
public class SimpleMacheteItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:simple_machete")
	public static final Item item = null;
	public SimpleMacheteItem(DorriliaModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item, and the anonymous subclass adds nothing, so the
		// registry name set here is the lookup key for the field above.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 290;
			}

			public float func_200928_b() {
				return 4.5f;
			}

			public float func_200929_c() {
				return 15f;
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
		}, 3, -2.5f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("simple_machete"));
	}
}
