/*
 * Defines a sword for the creative tab from an anonymous IItemTier of fixed values. It matches the
 * plain bat element except that two tier methods return 190 and 10.8f instead of 100 and 8f.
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
public class BaseballbatwiredItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:baseballbatwired")
	public static final Item item = null;
	public BaseballbatwiredItem(DorriliaModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The lambda defers building the SwordItem until the element list's suppliers are called;
		// only after that registration can Forge inject it into the item field.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 190;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10.8f;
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
		}.setRegistryName("baseballbatwired"));
	}
}
