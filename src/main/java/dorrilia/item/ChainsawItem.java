/*
 * Registers a single AxeItem under the name "chainsaw", built from an inline IItemTier and queued
 * as a supplier in the shared elements.items list; Forge later injects the registered instance
 * into item.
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
public class ChainsawItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:chainsaw")
	public static final Item item = null;
	public ChainsawItem(DorriliaModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 150;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 13.7f;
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
		}, 1f, -2f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("chainsaw"));
	}
}
