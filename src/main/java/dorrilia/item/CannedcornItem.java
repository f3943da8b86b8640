/*
 * Registers the "cannedcorn" food item through a queued supplier for FoodItemCustom, with Forge
 * injecting the registered instance into the static item field afterwards. It keeps the
 * superclass's eating result, so no can is returned.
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
public class CannedcornItem extends DorriliaModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered item.
	 */
	@ObjectHolder("dorrilia:cannedcorn")
	public static final Item item = null;
	public CannedcornItem(DorriliaModElements instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Hunger 7 at saturation modifier 0.3 restores 7 * 0.3 * 2 = 4.2 saturation; stacks
			// hold up to 64.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(7).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cannedcorn");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
