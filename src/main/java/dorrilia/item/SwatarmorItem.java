/*
 * Registers a second set of four armor pieces, named with the swatarmor_ prefix, that share one
 * inline material. Construction and registration follow the same path as the other armor element.
 * It differs in using a multiplier of 25, a different second table, and texture files with the
 * swat__layer_ prefix. The holder fields stay null until Forge registers the matching names.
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
public class SwatarmorItem extends DorriliaModElements.ModElement {
	/**
	 * Each holder string must equal the dorrilia prefix plus a registry name given below, or the
	 * field stays null.
	 */
	@ObjectHolder("dorrilia:swatarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:swatarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:swatarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:swatarmor_boots")
	public static final Item boots = null;

	public SwatarmorItem(DorriliaModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "swatarmor";
			}

			public int func_200896_a(EquipmentSlotType slotIn) {
				// The slot index picks a table entry that is then scaled by 25. For example, index
				// 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// This table differs from the other armor element at its last two entries: index 2
				// gives 6 and index 3 gives 7.
				return new int[]{3, 7, 6, 7}[slotIn.func_188454_b()];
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
		// Each supplier builds a fresh ArmorItem when called, and setRegistryName supplies the
		// name that the matching holder field waits for.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot argument selects the layer 2 file. Every other slot, for
				// example a helmet render, resolves to swat__layer_1.png.
				return "dorrilia:textures/models/armor/swat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swatarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/swat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swatarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/swat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swatarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/swat__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("swatarmor_boots"));
	}

}
