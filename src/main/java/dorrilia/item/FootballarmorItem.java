/*
 * Registers three armor pieces, helmet, chestplate and leggings, that share one anonymous
 * IArmorMaterial and differ only in slot and registry name. Each piece comes from a supplier in
 * elements.items and overrides only getArmorTexture, which picks layer 2 for leggings and layer 1
 * otherwise. For func_200899_b the material looks up block.bamboo_sapling.break in the sound
 * registry, and its last method returns 0.6.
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
public class FootballarmorItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:footballarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:footballarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:footballarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:footballarmor_boots")
	public static final Item boots = null;
	public FootballarmorItem(DorriliaModElements instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Base numbers are multiplied by 25: index 0 gives 13 * 25 = 325, index 1 gives
				// 375, index 2 gives 400 and index 3 gives 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values, picked by the same index: 2, 5, 6 and 7.
				return new int[]{2, 5, 6, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation built without a namespace resolves to minecraft, so this
				// reads minecraft:block.bamboo_sapling.break.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bamboo_sapling.break"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "footballarmor";
			}

			public float func_200901_e() {
				return 0.6f;
			}
		};
		// Every piece is created inside its supplier, so all of them capture the material above
		// rather than each building its own.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet slot gives footballarmor__layer_1.png.
				return "dorrilia:textures/models/armor/footballarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("footballarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/footballarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("footballarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings get footballarmor__layer_2.png because the slot is LEGS.
				return "dorrilia:textures/models/armor/footballarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("footballarmor_leggings"));
	}
}
