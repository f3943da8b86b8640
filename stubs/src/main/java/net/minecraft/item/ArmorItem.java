// Stand-in for Minecraft's ArmorItem: a worn piece with its slot, protection and toughness from its material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final EquipmentSlotType slot;
	protected final int damageReduceAmount;
	protected final float toughness;
	protected final IArmorMaterial material;

	/**
	 * Gives the wearer no armour or toughness attribute modifiers, unlike Minecraft's ArmorItem.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200918_c(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		this.damageReduceAmount = material.func_200902_b(slot);
		this.toughness = material.func_200901_e();
	}

	public EquipmentSlotType getEquipmentSlot() {
		return slot;
	}

	public IArmorMaterial getArmorMaterial() {
		return material;
	}

	public int getDamageReduceAmount() {
		return damageReduceAmount;
	}

	public float getToughness() {
		return toughness;
	}
}
