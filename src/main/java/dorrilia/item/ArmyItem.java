/*
 * Registers four armor pieces for head, chest, legs and feet, each built by a supplier around one
 * shared IArmorMaterial and exposed through an injected static field. Per-slot numbers come from
 * fixed four-entry arrays indexed by the slot's index, with the first array scaled by 25. Texture
 * paths use the army2 prefix and switch to layer 2 only when the slot passed in is LEGS.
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
public class ArmyItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as army_helmet; the other three holders follow
	 * the same rule.
	 */
	@ObjectHolder("dorrilia:army_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:army_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:army_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:army_boots")
	public static final Item boots = null;
	public ArmyItem(DorriliaModElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		// This single material instance is captured by all four suppliers, so its values apply to
		// every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The entry is multiplied by 25: index 1 gives 15 * 25 = 375 and index 3 gives 11
				// * 25 = 275; indexes outside 0..3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unlike the first array, these entries are returned without scaling; index 0
				// gives 3.
				return new int[]{3, 5, 6, 6}[slot.func_188454_b()];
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

			// Forge removes this client-only method on a dedicated server, so only client code may
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "army";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Each supplier builds its piece only when invoked, so no ArmorItem exists while
		// initElements itself runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The ternary reads the slot parameter, so the helmet also yields
				// army2__layer_2.png if asked for LEGS.
				return "dorrilia:textures/models/armor/army2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("army_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/army2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("army_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/army2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("army_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/army2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("army_boots"));
	}
}
