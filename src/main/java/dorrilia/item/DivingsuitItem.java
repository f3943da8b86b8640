/*
 * Defines a four-piece armor set that shares one IArmorMaterial and registers each piece as a
 * supplier in elements.items, with static holders that Forge fills after registration. Every piece
 * picks its texture from the slot it is drawn in. On each armor tick, every piece passes the
 * wearing player to a procedure in a new map under the key "entity". The helmet hands off to
 * DivingsuitHelmetTickEventProcedure after running the base tick, while the chestplate, leggings
 * and boots all use DivingsuitBodyTickEventProcedure and skip the base tick.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.DivingsuitBodyTickEventProcedure;
import dorrilia.procedures.DivingsuitHelmetTickEventProcedure;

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
public class DivingsuitItem extends DorriliaModElements.ModElement {
	@ObjectHolder("dorrilia:divingsuit_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:divingsuit_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:divingsuit_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:divingsuit_boots")
	public static final Item boots = null;
	public DivingsuitItem(DorriliaModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces, so changing a value here changes every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Both arrays are indexed by slot.func_188454_b(), so that call has to give 0 to 3
				// or an ArrayIndexOutOfBoundsException follows; index 1, for example, yields 15 *
				// 25 = 375 here and 5 in the next method.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Marked client-only, so this method is absent on a dedicated server and server-side
			// code must not call it.
			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "divingsuit";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}
		};
		// Each add stores a lambda, so the item object is built only when the supplier is invoked,
		// not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is picked from the slot argument, not from the piece's own slot: LEGS
				// gives divingsuit__layer_2.png and any other slot gives layer_1.png.
				return "dorrilia:textures/models/armor/divingsuit__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs before the helmet procedure; the other three pieces do not
				// call it.
				super.onArmorTick(itemstack, world, entity);
				{
					// A fresh map is built on every tick and holds only the player, so the stack
					// and world are not passed to the procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DivingsuitHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("divingsuit_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/divingsuit__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Chestplate, leggings and boots all call this same procedure, so it runs once
					// for each of those pieces that is worn.
					DivingsuitBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("divingsuit_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/divingsuit__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DivingsuitBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("divingsuit_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/divingsuit__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DivingsuitBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("divingsuit_boots"));
	}
}
