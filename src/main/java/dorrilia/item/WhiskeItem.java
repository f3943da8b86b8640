/*
 * Registers the whiske drink item, built like VodkaItem's except for UNCOMMON rarity. It has the
 * same DRINK animation, and it calls the same WhiskyProcedure after the parent finish-use
 * handling.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.WhiskyProcedure;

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
public class WhiskeItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as dorrilia:whiske.
	 */
	@ObjectHolder("dorrilia:whiske")
	public static final Item item = null;

	public WhiskeItem(DorriliaModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The stack limit of 64 and the food values 3 and 0.3f match VodkaItem; only the
			// rarity differs.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("whiske");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent call runs before the procedure, and its result is returned unchanged; the
			// procedure only receives the entity, passed under the key entity.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WhiskyProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
