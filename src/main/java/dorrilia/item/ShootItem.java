/*
 * Registers a plain item named shoot; like the other items, it is created only when DorriliaMod
 * calls the supplier queued here.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The item a flying bullet shows as.
 */
@DorriliaModElements.ModElement.Tag
public class ShootItem extends DorriliaModElements.ModElement {
	/**
	 * Forge fills this holder with the registered instance after item registration; before that it
	 * reads as null.
	 */
	@ObjectHolder("dorrilia:shoot")
	public static final Item item = null;
	public ShootItem(DorriliaModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("shoot");
		}
	}
}
