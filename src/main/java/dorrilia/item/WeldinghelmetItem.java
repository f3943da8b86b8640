/*
 * Builds a welding helmet armor set from one anonymous armor material and registers helmet,
 * chestplate and boots items through suppliers added to elements.items. Each supplier builds its
 * item only when it is called and names it there, and the ObjectHolder fields are filled from
 * those registry names.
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
public class WeldinghelmetItem extends DorriliaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this name; each field below follows the
	 * same rule for its own name.
	 */
	@ObjectHolder("dorrilia:weldinghelmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:weldinghelmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:weldinghelmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:weldinghelmet_boots")
	public static final Item boots = null;

	public WeldinghelmetItem(DorriliaModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// One material instance is captured by every item lambda below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks a table entry, which is multiplied by 39,
				// so index 2 gives 16 * 39 = 624; indexes outside 0 to 3 would throw.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 39;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup, so indexes 0 and 1 both return 5.
				return new int[] { 5, 5, 7, 8 }[slot.func_188454_b()];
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
				return "weldinghelmet";
			}

			public float func_200901_e() {
				// Returns 0.7f, compared with 1f in USarmyItem's material.
				return 0.7f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every item here uses the chail texture base and switches to layer_2 only for the
				// LEGS slot, so these head, chest and feet items normally resolve to
				// chail__layer_1.png.
				return "dorrilia:textures/models/armor/chail__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("weldinghelmet_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/chail__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("weldinghelmet_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/chail__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("weldinghelmet_boots"));
	}
}
