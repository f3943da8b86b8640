/*
 * Registers a food item that shows the drink animation while consumed. Its Food is built from 6
 * and 0.2 plus two flag calls. After the superclass finishes consuming it, the code hands the
 * consuming entity to StrellaFoodEatenProcedure.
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
public class StrellaItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:strella")
	public static final Item item = null;
	public StrellaItem(DorriliaModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food is built inside the properties, so every instance shares these values.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.2f).func_221455_b().func_221453_d()));
			this.setRegistryName("strella");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass result is captured first, so the procedure runs after normal
			// consumption, and that result is returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// The only key supplied is "entity"; the procedure gets no stack or world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				StrellaFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
