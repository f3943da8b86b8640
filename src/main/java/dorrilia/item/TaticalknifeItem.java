/*
 * Registers one sword item named taticalknife through a lazy supplier with an inline tier. The
 * holder field is filled by Forge after registration and is null until then.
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
public class TaticalknifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:taticalknife")
	public static final Item item = null;

	public TaticalknifeItem(DorriliaModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// The tier values returned here are passed to SwordItem together with the 3 and -2.7 that
		// follow it. This tier differs from the switchknife's in its first, third and fourth
		// values.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 134;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 13f;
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
		}, 3, -2.7f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("taticalknife"));
	}

}
