/*
 * Registers a plain item named rock through a supplier queued in initElements.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The slingshot's ammo.
 */
@DorriliaModElements.ModElement.Tag
public class RockItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:rock")
	public static final Item item = null;
	public RockItem(DorriliaModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		// Nothing is built yet; DorriliaMod's item handler calls this supplier, and Forge then
		// sets the item field to the registered object.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DorriliaItemGroup.tab).func_200917_a(64));
			setRegistryName("rock");
		}
	}
}
