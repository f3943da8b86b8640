/*
 * Registers a plain item named throwable, created only when the queued supplier runs in the item
 * registry event.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The item a thrown blade shows as.
 */
@DorriliaModElements.ModElement.Tag
public class ThrowableItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:throwable")
	public static final Item item = null;
	public ThrowableItem(DorriliaModElements instance) {
		super(instance, 230);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			// This name, in the dorrilia namespace, must match the holder string
			// dorrilia:throwable for the item field to be filled.
			setRegistryName("throwable");
		}
	}
}
