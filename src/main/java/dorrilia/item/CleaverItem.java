/*
 * Registers a plain item named cleaver, built when DorriliaMod calls the supplier queued in
 * initElements.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A cleaver, the weapon some survivors and looters hold.
 */
@DorriliaModElements.ModElement.Tag
public class CleaverItem extends DorriliaModElements.ModElement {
	/**
	 * Stays null until Forge fills it with the registered item whose name ItemCustom sets.
	 */
	@ObjectHolder("dorrilia:cleaver")
	public static final Item item = null;
	public CleaverItem(DorriliaModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("cleaver");
		}
	}
}
