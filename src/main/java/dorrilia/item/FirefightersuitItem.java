/*
 * Registers a four-piece armor set whose pieces share one anonymous IArmorMaterial, and each piece
 * runs FirefightersuitHelmetTickEventProcedure while it is worn. Each piece is an anonymous
 * ArmorItem built in its own supplier, so construction waits until Forge registers items, and
 * ObjectHolder fills the four static fields afterwards. On every armor tick a piece puts the
 * wearing player into a map under the key "entity" and hands it to the procedure, so with the
 * whole suit on, the procedure runs once per piece.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.FirefightersuitHelmetTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DorriliaModElements.ModElement.Tag
public class FirefightersuitItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:firefightersuit_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:firefightersuit_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:firefightersuit_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:firefightersuit_boots")
	public static final Item boots = null;
	public FirefightersuitItem(DorriliaModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		// Captured by all four suppliers, so every piece shares this single material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Base numbers are scaled by 30, and the slot's func_188454_b value picks the
				// entry: index 0 gives 13 * 30 = 390 and index 3 gives 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index but no scaling, giving values from 3 to 7.
				return new int[]{3, 6, 7, 6}[slot.func_188454_b()];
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
				return "firefightersuit";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// Each add stores a supplier, not an item; the ArmorItem and its registry name are created
		// only when the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use the second texture layer and every other slot uses the first, so a
				// HEAD slot gives fireman__layer_1.png.
				return "dorrilia:textures/models/armor/fireman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet calls super.onArmorTick before running the procedure; the other
				// three pieces skip that call.
				super.onArmorTick(itemstack, world, entity);
				// The procedure receives only the wearing entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				// A fresh map is built on each tick, so nothing carries over between calls.
				FirefightersuitHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("firefightersuit_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/fireman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				FirefightersuitHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("firefightersuit_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For leggings the slot is LEGS, which yields fireman__layer_2.png.
				return "dorrilia:textures/models/armor/fireman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				FirefightersuitHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("firefightersuit_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/fireman__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				FirefightersuitHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("firefightersuit_boots"));
	}
}
