/*
 * Defines a food item for the creative tab that uses the DRINK action and passes the entity to
 * StrellaFoodEatenProcedure whenever func_77654_b runs. The constructor fixes every property,
 * including the Food made by Food.Builder, and names the item itself, so the supplier only has to
 * call new.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.StrellaFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class BeerItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:beer")
	public static final Item item = null;
	public BeerItem(DorriliaModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.2f).func_221455_b()
							.func_221453_d()));
			setRegistryName("beer");
		}

		/**
		 * Overriding this makes every stack of this item report DRINK, whatever the stack holds.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass call runs first, so its result is what gets returned, and the
			// procedure only sees the entity after that call.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure only receives the entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StrellaFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
