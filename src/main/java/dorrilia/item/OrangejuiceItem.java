/*
 * Registers a drinkable food item named orangejuice. Its Food.Builder takes 8 and 0.3f plus
 * func_221455_b and func_221451_a, and use is reported as DRINK. When use finishes, the base Item
 * handling runs first and WaterFoodEatenProcedure runs after it with the consuming entity. It
 * differs from PeachjuiceItem only in its registry name and the number passed to super.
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
public class OrangejuiceItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:orangejuice")
	public static final Item item = null;
	public OrangejuiceItem(DorriliaModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221455_b().func_221451_a().func_221453_d()));
			setRegistryName("orangejuice");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base result is taken first, so the procedure runs after the base handling, and
			// that same stack is returned.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the entity goes into the map; the procedure receives neither the stack nor
				// the world.
				$_dependencies.put("entity", entity);
				WaterFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
