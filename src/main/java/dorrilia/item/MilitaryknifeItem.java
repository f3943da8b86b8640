/*
 * Registers the military knife as a SwordItem whose inline tier is repaired with
 * ScrapmetalItem.item. Its tier matches the knife's except for 340 in place of 300.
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
public class MilitaryknifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:militaryknife")
	public static final Item item = null;

	public MilitaryknifeItem(DorriliaModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The -2.6f speed argument against the player's base of 4 gives 1.4 attacks per second, a
		// little faster than the knife's 1.3.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 340;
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
				// This depends on the ScrapmetalItem.item holder already being filled, since it
				// is null before registration.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("militaryknife"));
	}
}
