/*
 * Registers four armor pieces (head, chest, legs, feet) that share one IArmorMaterial built in
 * initElements, and exposes each through an injected static field. Each piece is created lazily by
 * a supplier. The material answers per-slot queries by indexing fixed four-entry arrays with the
 * slot's index. Every piece resolves its texture path from the slot argument and chooses layer 2
 * only for legs.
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
public class ApocalypseItem extends DorriliaModElements.ModElement {
	/**
	 * Each holder stays null until Forge injects the registered item with the matching name.
	 */
	@ObjectHolder("dorrilia:apocalypse_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:apocalypse_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:apocalypse_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:apocalypse_boots")
	public static final Item boots = null;
	public ApocalypseItem(DorriliaModElements instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material object, so a value changed here changes it for
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The result is the array entry times 30: index 0 gives 13 * 30 = 390 and index 2
				// gives 16 * 30 = 480; an index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{4, 6, 6, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge registry on every call, not cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn(Dist.CLIENT) strips this method from a dedicated server, so server-side code
			// must never call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "apocalypse";
			}

			public float func_200901_e() {
				return 0.2f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot argument, not on this piece's own slot: LEGS gives
				// jason__layer_2.png and any other slot gives jason__layer_1.png.
				return "dorrilia:textures/models/armor/jason__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("apocalypse_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/jason__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("apocalypse_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/jason__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("apocalypse_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/jason__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("apocalypse_boots"));
	}
}
