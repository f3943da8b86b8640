/*
 * Registers a rare food item named mre, with a stack limit of 64 and food values set through
 * Food.Builder in the constructor.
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
public class MREItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:mre")
	public static final Item item = null;

	public MREItem(DorriliaModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(15).func_221454_a(0.4f)
							.func_221451_a().func_221453_d()));
			// The name is set inside the constructor, so every new FoodItemCustom carries "mre",
			// the name the holder field resolves.
			setRegistryName("mre");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns EAT for every stack, whatever its contents.
			return UseAction.EAT;
		}
	}
}
