/*
 * Defines a four-piece armor set on one shared armor material and registers it through the mod's
 * element list. initElements builds the material once, then adds one supplier per slot to
 * elements.items. Each supplier creates an ArmorItem subclass with the same texture rule and the
 * same tick hook, and tags it with the registry name its @ObjectHolder field looks up. Every worn
 * piece hands the wearer to JuggernautHelmetTickEventProcedure on each armor tick, so a full set
 * runs that procedure four times per tick.
 */
package dorrilia.item;

import dorrilia.DorriliaModElements;
import dorrilia.itemgroup.DorriliaItemGroup;
import dorrilia.procedures.JuggernautHelmetTickEventProcedure;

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
public class JuggernautItem extends DorriliaModElements.ModElement {
	/**
	 * Forge fills these final fields after registration by matching the registry name, and they
	 * stay null until then. Each string must equal "dorrilia:" plus the setRegistryName value
	 * below.
	 */
	@ObjectHolder("dorrilia:juggernaut_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dorrilia:juggernaut_chestplate")
	public static final Item body = null;
	@ObjectHolder("dorrilia:juggernaut_leggings")
	public static final Item legs = null;
	@ObjectHolder("dorrilia:juggernaut_boots")
	public static final Item boots = null;
	public JuggernautItem(DorriliaModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so a change here affects every
		// piece. Its per-slot methods index four-entry arrays by slot.func_188454_b(), and an
		// index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each entry is scaled by 90 after lookup: 13, 15, 16 and 11 give 1170, 1350, 1440
				// and 990.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 90;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unlike the array above, these values are returned unscaled.
				return new int[]{10, 15, 25, 15}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so only client
			// code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "juggernaut";
			}

			public float func_200901_e() {
				return 5;
			}
		};
		// The lambda defers construction: the ArmorItem is built only when the supplier is
		// invoked, not when initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument, not the item's own slot, picks the layer. LEGS yields
				// dorrilia:textures/models/armor/juggernaut__layer_2.png, and every other slot
				// yields layer_1.
				return "dorrilia:textures/models/armor/juggernaut__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet calls super.onArmorTick before the procedure; the other three
				// pieces skip that call.
				super.onArmorTick(itemstack, world, entity);
				// The procedure receives its input through this raw map, with the wearing player
				// under the key "entity".
				Map $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				JuggernautHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("juggernaut_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/juggernaut__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				JuggernautHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("juggernaut_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/juggernaut__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				JuggernautHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("juggernaut_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DorriliaItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorrilia:textures/models/armor/juggernaut__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				JuggernautHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("juggernaut_boots"));
	}
}
