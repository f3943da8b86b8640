/*
 * Registers improvisedspear as a SwordItem built on an inline IItemTier. The supplier delays
 * construction until elements.items is processed, after which Forge fills the static item field.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class ImprovisedspearItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:improvisedspear")
	public static final Item item = null;

	public ImprovisedspearItem(DorriliaModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		// Compared with hockeystick, this tier returns 110 and 7f where that one returns 120 and
		// 4f, and SwordItem gets -2.9f in place of -3f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 110;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 7f;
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
		}, 3, -2.9f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("improvisedspear"));
	}
}
