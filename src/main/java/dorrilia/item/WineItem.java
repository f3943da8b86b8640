/*
 * Registers a wine drink item with RARE rarity and the DRINK use animation. Its tooltip gets one
 * extra fixed line, and when use finishes it runs StrellaFoodEatenProcedure, not the
 * WhiskyProcedure used by the vodka and whiske drinks.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.StrellaFoodEatenProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class WineItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as dorrilia:wine.
	 */
	@ObjectHolder("dorrilia:wine")
	public static final Item item = null;

	public WineItem(DorriliaModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values 6 and 0.2f differ from the 3 and 0.3f used by VodkaItem and
			// WhiskeItem.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.2f).func_221455_b().func_221453_d()));
			setRegistryName("wine");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The parent lines are added first, so the fixed text 1987 is appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("1987"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent handling runs first and its stack is returned as is; the procedure gets
			// only the entity, under the key entity.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StrellaFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
