/*
 * Registers the machete as an AxeItem rather than a SwordItem, with an inline tier repaired by
 * ScrapmetalItem.item and the registry name machete.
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
public class MacheteItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:machete")
	public static final Item item = null;

	public MacheteItem(DorriliaModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// AxeItem takes float attack arguments, here 1f for damage and -2.3f for speed; against
		// the player's base of 4, that gives 1.7 attacks per second.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// ScrapmetalItem.item is read on each call and is null before registration fills
				// it.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 1f, -2.3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("machete"));
	}
}
