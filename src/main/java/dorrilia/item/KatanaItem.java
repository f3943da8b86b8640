/*
 * Registers the katana as a SwordItem with an inline tier. The tier matches the kanabo's except
 * for 20f in place of 12f, and the katana uses a faster speed argument.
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
public class KatanaItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:katana")
	public static final Item item = null;

	public KatanaItem(DorriliaModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// The -2.4f speed argument against the player's base of 4 gives 1.6 attacks per second; 3
		// is the attack-damage argument.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 20f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("katana"));
	}
}
