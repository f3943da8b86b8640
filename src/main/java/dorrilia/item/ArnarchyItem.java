/*
 * Registers four armor pieces whose suppliers share one IArmorMaterial, and publishes each through
 * an injected static field. Per-slot values index two fixed four-entry arrays by the slot's index,
 * scaling the first by 25. The equip sound is resolved by name from the Forge sound registry. Each
 * piece maps the slot argument to an anarchy texture layer, using layer 2 only for LEGS.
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
public class ArnarchyItem extends DorriliaModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under the matching arnarchy name.
	 */
	@ObjectHolder("dorrilia:arnarchy_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:arnarchy_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:arnarchy_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:arnarchy_boots")
	public static final Item boots = null;
	public ArnarchyItem(DorriliaModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// Every piece below reads the same material, so editing one value here affects all four.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400; a slot index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// These entries come back unscaled, from 4 at index 0 down to 2 at index 3.
				return new int[]{4, 5, 5, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A new ResourceLocation is built and looked up in SOUND_EVENTS on each call
				// instead of being stored once.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Stripped from dedicated servers by OnlyIn, so calling it from server-side code
			// fails.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "arnarchy";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture prefix is anarchy, not the arnarchy registry prefix; a LEGS argument
				// gives anarchy__layer_2.png and other slots give anarchy__layer_1.png.
				return "dorrilia:textures/models/armor/anarchy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("arnarchy_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/anarchy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("arnarchy_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/anarchy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("arnarchy_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/anarchy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("arnarchy_boots"));
	}
}
