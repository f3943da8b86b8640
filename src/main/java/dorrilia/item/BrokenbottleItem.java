/*
 * Defines a sword for the creative tab from an anonymous IItemTier of fixed values, registered as
 * "brokenbottle".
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
public class BrokenbottleItem extends DorriliaModElements.ModElement {
	/**
	 * Must match setRegistryName below, or Forge leaves this field null.
	 */
	@ObjectHolder("dorrilia:brokenbottle")
	public static final Item item = null;
	public BrokenbottleItem(DorriliaModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Same layout as the plain bat, with 3 and -3f passed to SwordItem. The tier differs only
		// in returning 90 and 4f where the bat returns 100 and 8f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 90;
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
		}.setRegistryName("brokenbottle"));
	}
}
