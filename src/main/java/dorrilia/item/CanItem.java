/*
 * Registers a plain item named can; its constructor runs only when the item registry handler calls
 * the queued supplier.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The empty can that canned food hands back once eaten.
 */
@DorriliaModElements.ModElement.Tag
public class CanItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:can")
	public static final Item item = null;
	/**
	 * sortid 21 only orders this element among the others; the item itself does not depend on it.
	 */
	public CanItem(DorriliaModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("can");
		}
	}
}
