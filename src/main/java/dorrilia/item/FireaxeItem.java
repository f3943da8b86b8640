/*
 * Registers one axe item named fireaxe, built from an anonymous IItemTier that returns fixed
 * numbers and uses a single ScrapmetalItem stack as its Ingredient. The AxeItem is created lazily
 * inside a supplier added to elements.items, and Forge fills the static item field through its
 * ObjectHolder once registration has run.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class FireaxeItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the registered dorrilia:fireaxe item, so reading it any earlier
	 * yields null.
	 */
	@ObjectHolder("dorrilia:fireaxe")
	public static final Item item = null;
	public FireaxeItem(DorriliaModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The supplier defers construction until items are registered, so ScrapmetalItem.item is
		// resolved by then.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 540;
			}

			public float func_200928_b() {
				return 6f;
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
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("fireaxe"));
	}
}
