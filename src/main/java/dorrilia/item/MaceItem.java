/*
 * Registers the mace as a SwordItem with an inline tier. Its tier and arguments match the kanabo's
 * except for 14f in place of 12f.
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
public class MaceItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:mace")
	public static final Item item = null;

	public MaceItem(DorriliaModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		// The attack arguments are 3 and -3f; against the player's base speed of 4, -3f leaves one
		// attack per second. The tier is built anew each time the supplier runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 14f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("mace"));
	}
}
