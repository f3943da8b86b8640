/*
 * Registers one AxeItem, "eletricalcombataxe", with an inline tier and a hit hook. After the
 * standard axe hit handling, the struck living entity is passed to the same procedure used by the
 * electrical bat and club.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.EletricalbaseballbatLivingEntityIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class EletricalcombataxeItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:eletricalcombataxe")
	public static final Item item = null;
	public EletricalcombataxeItem(DorriliaModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The chainsaw is also an AxeItem, but unlike it this subclass overrides the hit method;
		// its tier returns 200 where the chainsaw's returns 150.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 200;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 14f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.5f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base hit result is captured before the procedure runs and is returned as it
				// is.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The map holds only the target, under "entity", and a new map is made on each
					// hit.
					$_dependencies.put("entity", entity);
					EletricalbaseballbatLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("eletricalcombataxe"));
	}
}
