/*
 * Registers the "cannebeens" food item, which leaves a can from CanItem behind once eaten.
 * initElements only queues a supplier, so FoodItemCustom is built when that supplier is called,
 * and Forge later injects the registered instance into the static item field. When eating
 * finishes, the superclass consumes and applies the food first, then this class decides where the
 * can goes.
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
public class CannebeensItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:cannebeens")
	public static final Item item = null;
	public CannebeensItem(DorriliaModElements instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Hunger 12 at saturation modifier 0.2 restores 12 * 0.2 * 2 = 4.8 saturation per
			// serving.
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(12).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("cannebeens");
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
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					// Players for whom func_184812_l_ is true get no can; others get it in the
					// inventory, or dropped if it doesn't fit.
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}
	}
}
