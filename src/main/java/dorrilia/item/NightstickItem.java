/*
 * Registers a sword-based item named nightstick in the Dorrilia tab. initElements queues a
 * supplier rather than an item, so the SwordItem and its anonymous IItemTier are only built when
 * that supplier is called. The tier returns the fixed values 300, 4f, 7.5f, 1 and 2, and the
 * SwordItem receives 3 and -2.4f.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class NightstickItem extends DorriliaModElements.ModElement {
	/**
	 * Forge fills this field from the registry name "nightstick" set below, so it stays null until
	 * registration has run.
	 */
	@ObjectHolder("dorrilia:nightstick")
	public static final Item item = null;
	public NightstickItem(DorriliaModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 300;
					}
					public float func_200928_b() {
						return 4f;
					}
					public float func_200929_c() {
						return 7.5f;
					}
					public int func_200925_d() {
						return 1;
					}
					public int func_200927_e() {
						return 2;
					}
					public Ingredient func_200924_f() {
						// Gives Ingredient.field_193370_a here rather than an ingredient built
						// from a specific item stack.
						return Ingredient.field_193370_a;
					}
				}, 3, -2.4f, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
				}
						.setRegistryName("nightstick"));
	}
}
