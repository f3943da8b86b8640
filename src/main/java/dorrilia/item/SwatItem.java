/*
 * Defines one armor material inline and registers four armor items for the head, chest, legs and
 * feet slots, all sharing that material. initElements adds one supplier per piece to
 * elements.items, so each ArmorItem is only built when its supplier is called. Forge fills the
 * four static fields from the matching registry names after registration, and they stay null
 * before that.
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
public class SwatItem extends DorriliaModElements.ModElement {
	/**
	 * Each holder string must equal the dorrilia prefix plus a registry name set below, or the
	 * field stays null.
	 */
	@ObjectHolder("dorrilia:swat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:swat_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:swat_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:swat_boots")
	public static final Item boots = null;

	public SwatItem(DorriliaModElements instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single anonymous instance, so every piece gets the same
		// values from it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "swat";
			}

			public int func_200896_a(EquipmentSlotType slotIn) {
				// Looks up the slot's index in a four-entry table and scales the result by 35. For
				// example, index 2 gives 16 * 35 = 560, and an index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Uses the same index as above but without scaling, so index 2 gives 8.
				return new int[]{3, 7, 8, 6}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			public float func_200901_e() {
				return 0.8f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			// The slot argument picks the layer, not the piece's own slot: LEGS selects the layer
			// 2 file and every other slot selects layer 1. That is why the identical body works
			// for all four pieces.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/betterswat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swat_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/betterswat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swat_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/betterswat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swat_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/betterswat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swat_boots"));
	}

}
