/*
 * Registers a plain item named sniperammo, with ApocalypsenowgunsItemGroup.tab in its properties,
 * through a supplier called during item registration.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.ApocalypsenowgunsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The ammo of both karabiners.
 */
@DorriliaModElements.ModElement.Tag
public class SniperammoItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:sniperammo")
	public static final Item item = null;
	public SniperammoItem(DorriliaModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Reads the tab at registration; sortid 225 also puts this initElements after the
			// tab's at 223.
			super(new Item.Properties().func_200916_a(ApocalypsenowgunsItemGroup.tab).func_200917_a(64));
			setRegistryName("sniperammo");
		}
	}
}
