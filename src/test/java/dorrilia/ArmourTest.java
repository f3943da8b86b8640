/*
 * Tests the mod's armour after loading the mod once: each piece's slot, protection, toughness,
 * durability and texture, the effects worn pieces give over ticks, and the message a tick
 * procedure prints without an entity. JUnit builds a new instance for each test method, so every
 * test gets a fresh world and player.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.item.BalaclavaItem;
import dorrilia.item.DivingsuitItem;
import dorrilia.item.FirefightersuitItem;
import dorrilia.item.FootballarmorItem;
import dorrilia.item.JuggernautItem;
import dorrilia.item.WeldinghelmetItem;
import dorrilia.procedures.JuggernautHelmetTickEventProcedure;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ArmourTest {
	World world = new World(false);
	PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Equips each piece in the slot its ArmorItem reports; passing an item that is not armour
	 * throws a ClassCastException.
	 */
	void wear(Item... pieces) {
		for (Item piece : pieces)
			player.func_184201_a(((ArmorItem) piece).getEquipmentSlot(), new ItemStack(piece));
	}

	@Test
	void eachPieceHasItsSlotProtectionToughnessDurabilityAndTexture() {
		ArmorItem helmet = (ArmorItem) JuggernautItem.helmet, chest = (ArmorItem) JuggernautItem.body;
		assertEquals(EquipmentSlotType.HEAD, helmet.getEquipmentSlot());
		assertEquals(15, helmet.getDamageReduceAmount());
		// Durability is checked as a product: 11 * 90 = 990 for the helmet and 16 * 90 = 1440 for
		// the chest.
		assertEquals(11 * 90, helmet.func_77612_l());
		assertEquals(EquipmentSlotType.CHEST, chest.getEquipmentSlot());
		assertEquals(25, chest.getDamageReduceAmount());
		assertEquals(16 * 90, chest.func_77612_l());
		assertEquals(5f, chest.getToughness());
		assertEquals(EquipmentSlotType.FEET, ((ArmorItem) JuggernautItem.boots).getEquipmentSlot());
		// Leggings take layer_2 and the chest layer_1, with the double underscore in the path as
		// it stands.
		assertEquals("dorrilia:textures/models/armor/juggernaut__layer_2.png",
				JuggernautItem.legs.getArmorTexture(new ItemStack(JuggernautItem.legs), player, EquipmentSlotType.LEGS, null));
		assertEquals("dorrilia:textures/models/armor/juggernaut__layer_1.png",
				JuggernautItem.body.getArmorTexture(new ItemStack(JuggernautItem.body), player, EquipmentSlotType.CHEST, null));
		// Counts every registered ArmorItem in any namespace, so adding or removing any armour
		// piece changes the expected 61.
		assertEquals(61, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof ArmorItem).count());
		// A suit without a given piece leaves that field null.
		assertNull(BalaclavaItem.legs);
		assertNull(FootballarmorItem.boots);
		assertNull(WeldinghelmetItem.legs);
	}

	@Test
	void aWornSuitGivesItsEffectAndItRunsOutOnceTakenOff() {
		wear(FirefightersuitItem.helmet, JuggernautItem.boots);
		// After two ticks the duration is still 40, so the effect is given again each tick instead
		// of running down.
		player.func_70071_h_();
		player.func_70071_h_();
		assertEquals(40, player.func_70660_b(Effects.field_76426_n).func_76459_b());
		assertEquals(40, player.func_70660_b(Effects.field_76421_d).func_76459_b());
		// Armour index 3 holds the helmet: clearing it lets the helmet's effect lapse while the
		// boots keep theirs, as the next assertions show.
		player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
		// 39 ticks take the lapsing effect from 40 to 1, and the fortieth removes it.
		for (int i = 0; i < 39; i++)
			player.func_70071_h_();
		assertTrue(player.func_70644_a(Effects.field_76421_d));
		assertEquals(1, player.func_70660_b(Effects.field_76426_n).func_76459_b());
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Effects.field_76426_n));
	}

	@Test
	void theDivingHelmetGivesWaterBreathingAndTheRestOfTheSuitDolphinsGrace() {
		wear(DivingsuitItem.helmet);
		player.func_70071_h_();
		assertTrue(player.func_70644_a(Effects.field_76427_o));
		assertFalse(player.func_70644_a(Effects.field_206827_D));
		// A second player keeps the leggings' effect apart from the helmet's, so each assertion
		// sees a single piece.
		PlayerEntity swimmer = new PlayerEntity(world);
		swimmer.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(DivingsuitItem.legs));
		swimmer.func_70071_h_();
		assertTrue(swimmer.func_70644_a(Effects.field_206827_D));
		assertFalse(swimmer.func_70644_a(Effects.field_76427_o));
	}

	@Test
	void aTickProcedureReportsAMissingEntity() {
		// The empty map lacks the entity key, so the message is printed instead of the silent null
		// return.
		assertEquals("Failed to load dependency entity for procedure JuggernautHelmetTickEvent!",
				StdErr.of(() -> JuggernautHelmetTickEventProcedure.executeProcedure(new HashMap<>())));
	}
}
