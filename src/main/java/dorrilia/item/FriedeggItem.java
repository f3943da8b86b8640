/*
 * Registers one edible item, friedegg, as an Item subclass whose properties carry a Food built
 * from the values 5 and 0.3f, the number 64 passed to func_200917_a, COMMON rarity and the mod
 * tab. Unlike the tool and armor files, the registry name is set in the constructor, so every new
 * instance is already named.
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
public class FriedeggItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:friedegg")
	public static final Item item = null;
	public FriedeggItem(DorriliaModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("friedegg");
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
