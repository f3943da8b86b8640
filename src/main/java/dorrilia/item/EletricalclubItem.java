/*
 * Registers one SwordItem, "eletricalclub", with its own inline tier. Each time it hits a living
 * target, it runs the same procedure the baseball bat uses and passes it the struck entity.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.EletricalbaseballbatLivingEntityIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class EletricalclubItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:eletricalclub")
	public static final Item item = null;
	public EletricalclubItem(DorriliaModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// The tier values differ from the bat's (150 against 140, 7.9f against 10f), and so does
		// the speed argument (-2.5f against -3f); the hit hook is identical.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 150;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 7.9f;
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
		}, 3, -2.5f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned after the procedure runs, so the
				// return value is the base one whatever the procedure does.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					EletricalbaseballbatLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("eletricalclub"));
	}
}
