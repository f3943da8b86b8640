/*
 * Registers "catana" as an AxeItem built on an inline tier. initElements queues the supplier, and
 * Forge later injects the registered instance into the static item field.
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
public class CatanaItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:catana")
	public static final Item item = null;
	public CatanaItem(DorriliaModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The tier gives 200 uses, mining efficiency 4, harvest level 2 and enchantability 2, with
		// no repair material.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 200;
			}

			public float func_200928_b() {
				return 4f;
			}

			// AxeItem adds its 1f argument to this 13 for 14 bonus damage, and the -2.5f speed
			// leaves 4 - 2.5 = 1.5 swings per second.
			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.5f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("catana"));
	}
}
