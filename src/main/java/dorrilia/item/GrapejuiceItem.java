/*
 * Registers a drinkable food item: once the inherited finish-using logic has run, the consuming
 * entity is handed to WaterFoodEatenProcedure.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.WaterFoodEatenProcedure;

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
public class GrapejuiceItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:grapejuice")
	public static final Item item = null;

	public GrapejuiceItem(DorriliaModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// A new Food is built for each FoodItemCustom, carrying 8 and 0.3f through the builder
			// chain. The registry name is set here in the constructor, so every instance the
			// supplier creates is already named.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.3f).func_221455_b().func_221451_a().func_221453_d()));
			setRegistryName("grapejuice");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited call runs before the procedure, and the stack it returns is what the
			// caller gets back, whatever the procedure does.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// Only the entity reaches the procedure.
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WaterFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
