/*
 * Registers the "cannedsteak" food item, which returns a can from CanItem once eaten. initElements
 * queues a supplier for FoodItemCustom, and Forge later injects the registered instance into the
 * static item field. The superclass consumes and applies the food first, and only then is the can
 * placed.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class CannedsteakItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:cannedsteak")
	public static final Item item = null;
	public CannedsteakItem(DorriliaModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Hunger 8 at modifier 0.3 restores 8 * 0.3 * 2 = 4.8 saturation; func_221451_a marks
			// the food as meat.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221451_a()
			.func_221453_d()));
			setRegistryName("cannedsteak");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		// Hands back an empty can once the food has been eaten
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(CanItem.item, 1);
			super.func_77654_b(itemstack, world, entity);
			// The stack is empty after the final serving, so the can goes into that slot.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					// Players with func_184812_l_ true get no can; others get it added, or dropped
					// if the inventory is full.
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}
	}
}
