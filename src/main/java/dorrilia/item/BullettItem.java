/*
 * Registers a plain item named bullett. initElements queues a supplier, DorriliaMod calls it
 * during item registration, and Forge then fills the item field.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.ApocalypsenowgunsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The 9 mm pistol's ammo.
 */
@DorriliaModElements.ModElement.Tag
public class BullettItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:bullett")
	public static final Item item = null;
	public BullettItem(DorriliaModElements instance) {
		super(instance, 224);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// ApocalypsenowgunsItemGroup.tab is read here at registration, after its initElements
			// has already assigned it.
			super(new Item.Properties().func_200916_a(ApocalypsenowgunsItemGroup.tab).func_200917_a(64));
			setRegistryName("bullett");
		}
	}
}
