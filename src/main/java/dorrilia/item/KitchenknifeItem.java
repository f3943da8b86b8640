/*
 * Registers the kitchen knife as a SwordItem with an inline tier whose repair ingredient is one
 * stack of ScrapmetalItem.item, which ties this item to that element's registration.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class KitchenknifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:kitchenknife")
	public static final Item item = null;

	public KitchenknifeItem(DorriliaModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The -2.5f speed argument against the player's base of 4 gives 1.5 attacks per second.
		// This tier has the lowest numbers among the scrap-metal blades here, 130 and 4.7f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 130;
			}

			public float func_200928_b() {
				return 3f;
			}

			public float func_200929_c() {
				return 4.7f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// ScrapmetalItem.item is read on every call, so that holder must already be
				// filled. Before registration it is null.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("kitchenknife"));
	}
}
