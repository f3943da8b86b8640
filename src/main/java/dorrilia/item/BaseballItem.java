/*
 * Registers a single sword-type item named "baseball" with an inline IItemTier whose getters
 * return fixed numbers. The item is built lazily by a supplier, and its repair ingredient refers
 * to NailBoxItem.item at call time.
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
public class BaseballItem extends DorriliaModElements.ModElement {
	/**
	 * Forge injects the registered item here; until then the field is null.
	 */
	@ObjectHolder("dorrilia:baseball")
	public static final Item item = null;
	public BaseballItem(DorriliaModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Every getter of the anonymous tier returns a constant, so all queries see the same
		// values; the trailing empty class body adds no overrides.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 160;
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
				// NailBoxItem.item is read on each call, so this must run after registry
				// injection. Before that, the field is still null.
				return Ingredient.func_193369_a(new ItemStack(NailBoxItem.item, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("baseball"));
	}
}
