/*
 * Registers the "chickenwing" food item through a queued supplier for FoodItemCustom, with Forge
 * injecting the registered instance into the static item field afterwards. Eating it keeps the
 * superclass's behaviour, so nothing is handed back.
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
public class ChickenwingItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@ObjectHolder("dorrilia:chickenwing")
	public static final Item item = null;
	public ChickenwingItem(DorriliaModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Hunger 5 at modifier 0.3 restores 5 * 0.3 * 2 = 3.0 saturation, and func_221451_a
			// marks the food as meat.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221451_a()
			.func_221453_d()));
			setRegistryName("chickenwing");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
