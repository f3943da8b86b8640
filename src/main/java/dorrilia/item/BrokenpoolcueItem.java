/*
 * Defines a sword for the creative tab from an anonymous IItemTier of fixed values, registered as
 * "brokenpoolcue".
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
public class BrokenpoolcueItem extends DorriliaModElements.ModElement {
	/**
	 * Forge injects the item registered under this id; until then the field is null.
	 */
	@ObjectHolder("dorrilia:brokenpoolcue")
	public static final Item item = null;
	public BrokenpoolcueItem(DorriliaModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// The tier returns 50, 4f, 4f, 1 and 2, and 50 is the lowest first value among the swords
		// here. SwordItem gets 3 and -3f, like the bats.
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
		}, 3, -3f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("brokenpoolcue"));
	}
}
