/*
 * Defines an item that, after the superclass handles func_195939_a, passes the used stack, the
 * context's block position and the world to LighterRightClickedOnBlockProcedure. ItemToolCustom
 * supplies the base behavior beneath that override. That behavior is a fixed 1f from
 * func_150893_a, calls to func_222118_a on the stack with 1 or 2, and two extra attribute
 * modifiers in the main hand. The anonymous subclass in initElements adds only the procedure call.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.LighterRightClickedOnBlockProcedure;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class BluelighterItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:bluelighter")
	public static final Item item = null;
	public BluelighterItem(DorriliaModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The superclass result is taken before the procedure runs and is returned
				// unchanged, so the procedure cannot alter it.
				ActionResultType retval = super.func_195939_a(context);
				BlockPos pos = context.func_195995_a();
				// x, y and z hold the three int coordinates of pos, autoboxed to Integer in the
				// map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", context.func_195996_i());
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", context.func_195991_k());
				LighterRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("bluelighter"));
	}
	/**
	 * Private, so this base class is reachable only through the anonymous subclass created in
	 * initElements.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(150));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 here and 2 in func_77644_a below. Both use a callback on the MAINHAND slot
			// and return true.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only the main hand gets the two ADDITION modifiers of -2 and -3. For any other slot,
			// the superclass map is returned as is.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
