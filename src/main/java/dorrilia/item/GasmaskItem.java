/*
 * Registers a four-piece armor set, helmet, chestplate, leggings and boots, whose pieces share one
 * anonymous IArmorMaterial and override no tick method. Each piece is an anonymous ArmorItem built
 * in a supplier in elements.items that overrides only getArmorTexture. Forge's ObjectHolder fills
 * the four static fields once registration is done. All pieces use the security__layer textures
 * rather than textures named after the set.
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
public class GasmaskItem extends DorriliaModElements.ModElement {
	/**
	 * Null until the dorrilia:gasmask_helmet item is registered and injected.
	 */
	@ObjectHolder("dorrilia:gasmask_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:gasmask_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:gasmask_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:gasmask_boots")
	public static final Item boots = null;
	public GasmaskItem(DorriliaModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scaled by 25, as in the football set: index 0 gives 13 * 25 = 325 and index 2
				// gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values 3, 6, 8 and 4, with index 2 holding the largest.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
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

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This returns gasmask while getArmorTexture below builds security__layer paths,
				// so the texture path does not follow from this name.
				return "gasmask";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// Each supplier constructs its item only when called, and all of them capture the shared
		// material.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet slot yields security__layer_1.png; only LEGS switches to layer 2.
				return "dorrilia:textures/models/armor/security__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("gasmask_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/security__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("gasmask_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings give security__layer_2.png.
				return "dorrilia:textures/models/armor/security__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("gasmask_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots, like the helmet and chestplate, fall to layer 1.
				return "dorrilia:textures/models/armor/security__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("gasmask_boots"));
	}
}
