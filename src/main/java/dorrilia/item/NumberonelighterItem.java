/*
 * Registers a tool-like item named numberonelighter. Its anonymous subclass adds a tooltip line
 * and, on every func_195939_a call, runs LighterRightClickedOnBlockProcedure with the stack, the
 * block coordinates and the world. ItemToolCustom supplies the base behaviour: func_150893_a gives
 * 1 for every block state, its two hooks apply func_222118_a with 1 and 2, and main-hand attribute
 * modifiers are added.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.LighterRightClickedOnBlockProcedure;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class NumberonelighterItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:numberonelighter")
	public static final Item item = null;
	public NumberonelighterItem(DorriliaModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip lines come first, and the fixed text is appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("has an number one on it"));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// super runs first and its result is returned unchanged, so the procedure runs
				// whatever that result is.
				ActionResultType retval = super.func_195939_a(context);
				BlockPos pos = context.func_195995_a();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", context.func_195996_i());
					// The position from func_195995_a is split into separate int entries x, y and
					// z.
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					$_dependencies.put("world", context.func_195991_k());
					LighterRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("numberonelighter"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(150));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Applies func_222118_a with 1; the callback hands MAINHAND to func_213361_c. Always
			// returns true.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Same pattern as the block hook, but applies 2 per hit and charges the attacker's
			// stack.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from super's multimap and adds entries only for MAINHAND: -2 on
			// field_111264_e and -3 on field_188790_f. Both are ADDITION modifiers under the
			// inherited ids field_111210_e and field_185050_h. Every other slot gets super's map
			// as it is.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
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
