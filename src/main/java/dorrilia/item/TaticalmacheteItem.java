/*
 * Registers one sword item named taticalmachete, built lazily from a supplier with an inline tier.
 * The holder field remains null until Forge registers that name.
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
public class TaticalmacheteItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:taticalmachete")
	public static final Item item = null;

	public TaticalmacheteItem(DorriliaModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// SwordItem receives this tier together with the 3 and -2 that follow it. This tier has
		// the largest first and third values of the three blades, 300 and 22.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 22f;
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
		}, 3, -2f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("taticalmachete"));
	}

}
