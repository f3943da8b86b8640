/*
 * Defines a four-piece armor set on one shared IArmorMaterial whose repair ingredient is a single
 * ScrapmetalItem.item, and registers each piece as a supplier in elements.items, with static
 * holders that Forge fills. The pieces differ only in slot and registry name, and each draws its
 * texture from the slot it is rendered in. Unlike the diving suit, no piece overrides the armor
 * tick.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class ImprovisedarmorItem extends DorriliaModElements.ModElement {
	/**
	 * These four holders stay null until Forge injects the registered pieces.
	 */
	@ObjectHolder("dorrilia:improvisedarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:improvisedarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:improvisedarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:improvisedarmor_boots")
	public static final Item boots = null;
	public ImprovisedarmorItem(DorriliaModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// This uses the same durability table as the diving suit; indexing by
				// slot.func_188454_b() needs a value from 0 to 3, so index 3 gives 11 * 25 = 275
				// and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Higher than the diving suit's {2, 5, 6, 2} at every index except 2, where both
				// are 6.
				return new int[]{3, 6, 6, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// This reads ScrapmetalItem.item when it is called. The holder has to be filled
				// by then, or the repair ingredient is built from a null item.
				return Ingredient.func_193369_a(new ItemStack(ScrapmetalItem.item, 1));
			}

			// Client-only: this method is stripped on a dedicated server, so only client-side code
			// may call it.
			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "improvisedarmor";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}
		};
		// Nothing is built until the supplier runs, and all four pieces then share armormaterial.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chosen by the slot argument: LEGS maps to improvisedarmor__layer_2.png, and
				// HEAD, CHEST or FEET map to layer_1.png.
				return "dorrilia:textures/models/armor/improvisedarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("improvisedarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/improvisedarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("improvisedarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/improvisedarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("improvisedarmor_leggings"));
		// Each registry name here matches the path part of one ObjectHolder string above; renaming
		// only one side leaves that holder unfilled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/improvisedarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("improvisedarmor_boots"));
	}
}
