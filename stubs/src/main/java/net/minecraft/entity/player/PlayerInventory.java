// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armour slots, 1 off-hand slot and the selected hotbar slot.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int field_70461_c;

	public ItemStack getCurrentItem() {
		return field_70462_a.get(field_70461_c);
	}

	/**
	 * Adds the stack, first onto stacks of the same item, then into empty main slots; false when
	 * some of it found no room. The stack's count is left at what found no room.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && stack.func_190916_E() > 0; i++) {
			ItemStack slot = field_70462_a.get(i);
			// Tags are not compared here, unlike Minecraft, which merges only stacks with equal
			// tags.
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && !slot.func_77984_f()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77973_b().func_77639_j() - slot.func_190916_E());
				if (moved > 0) {
					slot.setCount(slot.func_190916_E() + moved);
					stack.func_190918_g(moved);
				}
			}
		}
		for (int i = 0; i < field_70462_a.size() && stack.func_190916_E() > 0; i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				ItemStack copy = new ItemStack(stack.func_77973_b(), stack.func_190916_E());
				copy.func_196085_b(stack.func_77952_i());
				field_70462_a.set(i, copy);
				stack.setCount(0);
			}
		}
		return stack.func_190926_b();
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : List.of(field_70462_a, field_70460_b, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}
}
