/*
 * Registers the nailed stick as a SwordItem with an inline tier whose numbers are low next to the
 * other blades here: 50 and 4f, where the others have 300 and 10f or more.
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
public class NailedstickItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:nailedstick")
	public static final Item item = null;

	public NailedstickItem(DorriliaModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// The speed argument is a positive 9f, so it adds to the player's base of 4 and gives 13
		// attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 50;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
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
		}, 3, 9f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("nailedstick"));
	}
}
