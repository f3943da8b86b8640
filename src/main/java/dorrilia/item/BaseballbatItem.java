/*
 * Defines a sword for the creative tab whose tier is an anonymous IItemTier that returns fixed
 * constants. initElements only queues a supplier, so no item is built when it runs.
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
public class BaseballbatItem extends DorriliaModElements.ModElement {
	/**
	 * Forge fills this null field with the item registered under this id, so the id must match the
	 * name given to setRegistryName below.
	 */
	@ObjectHolder("dorrilia:baseballbat")
	public static final Item item = null;
	public BaseballbatItem(DorriliaModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8f;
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
		}.setRegistryName("baseballbat"));
	}
}
