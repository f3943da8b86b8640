/*
 * Registers ironpipe as a SwordItem built on an inline IItemTier whose ingredient is scrap metal.
 * The supplier delays construction until elements.items is processed, after which Forge fills the
 * static item field.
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
public class IronpipeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:ironpipe")
	public static final Item item = null;

	public IronpipeItem(DorriliaModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// Apart from 178, 6.5f and the -2.7f passed to SwordItem, this matches the iron baseball
		// bat, which uses 300, 12f and -3.2f in those places.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 178;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6.5f;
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
		}, 3, -2.7f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("ironpipe"));
	}
}
