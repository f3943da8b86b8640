/*
 * Registers a plain item named scrapmetal, built when the item registry event calls its queued
 * supplier.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Scrap metal, the repair material of the metal weapons.
 */
@DorriliaModElements.ModElement.Tag
public class ScrapmetalItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:scrapmetal")
	public static final Item item = null;
	public ScrapmetalItem(DorriliaModElements instance) {
		// sortid 15 runs this initElements just after DorriliaItemGroup's at 14; the tab itself is
		// read only when the supplier runs.
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("scrapmetal");
		}
	}
}
