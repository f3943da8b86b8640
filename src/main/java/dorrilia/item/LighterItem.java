/*
 * Registers a lighter as a plain Item subclass that reacts to being used on a block. The inner
 * ItemToolCustom sets tab and item properties and overrides tool behaviour. The anonymous subclass
 * made in initElements adds the use hook, which lets the base class act first and then hands the
 * clicked block position, world and stack to LighterRightClickedOnBlockProcedure.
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
public class LighterItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:lighter")
	public static final Item item = null;

	public LighterItem(DorriliaModElements instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The base result is computed first and returned unchanged, so the procedure below
				// never alters what this method reports.
				ActionResultType retval = super.func_195939_a(context);
				BlockPos pos = context.func_195995_a();
				{
					Map $_dependencies = new HashMap();
					$_dependencies.put("itemstack", context.func_195996_i());
					// Block coordinates go into the map as boxed Integers under the keys x, y and
					// z.
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					$_dependencies.put("world", context.func_195991_k());
					LighterRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("lighter"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200918_c(150));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1.0F for every stack and block state, so no block is treated differently
			// from another.
			return 1.0F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking a block passes 1 to func_222118_a, while hitting an entity passes 2 below;
			// in both cases the callback is given the main hand slot.
			stack.func_222118_a(1, entityLiving, (entity) -> {
				entity.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, (entity) -> {
				entity.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Modifiers are added only for the main hand; every other slot gets the parent's map
			// as is.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// ADDITION adds -2 here and -3 below straight to each attribute's base value,
				// before any multiplying modifiers apply.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
