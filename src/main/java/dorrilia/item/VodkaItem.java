/*
 * Registers a stackable drink item with COMMON rarity and the DRINK use animation. When the item
 * finishes being used, the parent handling runs first and then WhiskyProcedure runs on the entity
 * that drank it.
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
public class VodkaItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as dorrilia:vodka, the name set in the
	 * FoodItemCustom constructor.
	 */
	@ObjectHolder("dorrilia:vodka")
	public static final Item item = null;

	public VodkaItem(DorriliaModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("vodka");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent call runs first, and its returned stack is what the caller receives; the
			// procedure runs afterwards and cannot change that return value. The entity goes into
			// the map under the key entity, the same key WhiskeItem uses for this procedure.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WhiskyProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
