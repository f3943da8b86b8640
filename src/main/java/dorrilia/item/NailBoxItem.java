/*
 * Registers a plain item named nail_box, queued in initElements and built during item
 * registration.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A box of nails, the repair material of the nailed weapons.
 */
@DorriliaModElements.ModElement.Tag
public class NailBoxItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:nail_box")
	public static final Item item = null;
	public NailBoxItem(DorriliaModElements instance) {
		// sortid 19 places this initElements after DorriliaItemGroup's at 14, though the tab is
		// only read later at registration anyway.
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("nail_box");
		}
	}
}
