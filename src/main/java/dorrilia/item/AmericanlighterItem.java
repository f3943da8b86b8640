/*
 * Registers one item named "americanlighter", built lazily by a supplier from a private Item
 * subclass and reached through an injected static field. An anonymous subclass appends a fixed
 * text line to the list it is given. On each use with an ItemUseContext, it runs the inherited
 * handling first and then passes the stack, block coordinates and world to
 * LighterRightClickedOnBlockProcedure in a map keyed by strings.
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
public class AmericanlighterItem extends DorriliaModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration; until then the field reads null,
	 * so earlier code must not depend on it.
	 */
	@ObjectHolder("dorrilia:americanlighter")
	public static final Item item = null;
	public AmericanlighterItem(DorriliaModElements instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		// Only a supplier is added, so the item and its anonymous overrides are constructed when
		// the supplier is invoked, not during initElements.
		elements.items.add(() -> new ItemToolCustom() { 
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("USA flag"));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The inherited result is captured before the procedure runs and returned
				// unchanged, so the procedure never alters the reported outcome.
				ActionResultType retval = super.func_195939_a(context);
				BlockPos pos = context.func_195995_a();
				{
					// A new map is built on each use, so no state carries over between uses; a
					// block at (10, 64, -3) yields x=10, y=64, z=-3 as boxed ints.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", context.func_195996_i());
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					$_dependencies.put("world", context.func_195991_k());
					LighterRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			} 
		}.setRegistryName("americanlighter"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(150));
		}

		/**
		 * Returns 1f for every block state, so this value never varies by block.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// This path charges 1 against the stack and the entity path below charges 2; both
			// callbacks pass MAINHAND to func_213361_c on the holder.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers are added only for the main hand and are additive: -2.0 on the
				// first attribute and -3.0 on the second, each keyed by its attribute name.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", -2.0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.0, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
