/*
 * Registers one sword-type item built on an anonymous IItemTier with fixed values, passing 3 and
 * -2.7 as the SwordItem number arguments. Unlike tiers with a constant ingredient, this one is
 * repaired with ScrapmetalItem.item.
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
public class SurvivalKnifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:survivalknife")
	public static final Item item = null;
	public SurvivalKnifeItem(DorriliaModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 230;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8.7f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// ScrapmetalItem.item is read each time this is called, not when the item is
				// built, so it must already be filled by the registry.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -2.7f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("survivalknife"));
	}
}
