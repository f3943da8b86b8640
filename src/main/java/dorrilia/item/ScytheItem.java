/*
 * Registers a HoeItem under the name scythe in the mod's item tab. It uses an inline tier that
 * returns fixed constants and Ingredient.field_193370_a, and -2.7f is passed as the HoeItem float
 * argument.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class ScytheItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:scythe")
	public static final Item item = null;
	public ScytheItem(DorriliaModElements instance) {
		super(instance, 279);
	}

	@Override
	public void initElements() {
		// Each tier method returns a constant, so no other code feeds into these values.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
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
		}, -2.7f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("scythe"));
	}
}
