/*
 * Registers the knife as a SwordItem whose inline tier is repaired with ScrapmetalItem.item. It
 * differs from the military knife only in the first tier value, 300 against 340, and in its speed
 * argument.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class KnifeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:knife")
	public static final Item item = null;

	public KnifeItem(DorriliaModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// With the -2.7f speed argument, the player's base of 4 drops to 1.3 attacks per second; 3
		// is the attack-damage argument.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// This depends on ScrapmetalItem.item being filled, since the holder is null
				// before registration.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}
		}, 3, -2.7f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
		}.setRegistryName("knife"));
	}
}
