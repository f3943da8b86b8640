/*
 * Registers three armor pieces (head, chest and feet) around one shared IArmorMaterial, and
 * exposes them through injected static fields. Each piece is built lazily by a supplier. The
 * material indexes fixed four-entry arrays by the slot's index, scaling the first array by 25.
 * Each piece builds its texture path from the slot argument with the black prefix.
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
public class BalaclavaItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item with the matching balaclava name.
	 */
	@ObjectHolder("dorrilia:balaclava_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:balaclava_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:balaclava_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:balaclava_boots")
	public static final Item boots = null;
	public BalaclavaItem(DorriliaModElements instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		// The material is created once per initElements call and shared by the three suppliers
		// below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275; any other index
				// beyond 0..3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled entries; the peak is 10 at index 2.
				return new int[]{2, 5, 10, 2}[slot.func_188454_b()];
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

			// OnlyIn(Dist.CLIENT) drops this method on a dedicated server, so only the client may
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "balaclava";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Only three suppliers are added in this method: head, chest and feet.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS argument gives black__layer_2.png and any other slot gives
				// black__layer_1.png.
				return "dorrilia:textures/models/armor/black__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balaclava_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/black__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balaclava_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/black__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balaclava_boots"));
	}
}
