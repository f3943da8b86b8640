/*
 * Registers an edible item named nutrientbar in the Dorrilia tab, built through a supplier. Its
 * food values come from a Food.Builder given 8 and 0.3f, and func_77661_b reports EAT.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class NutrientbarItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:nutrientbar")
	public static final Item item = null;
	public NutrientbarItem(DorriliaModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values are fixed when the item is constructed. No consumption hook is
			// overridden, so finishing the item follows the base Item handling.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("nutrientbar");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
