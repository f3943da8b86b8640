/*
 * Checks the mod's melee weapons against what their item classes give them: attack damage,
 * durability, repair material, the wear each hit costs, the slowing effect the electrical bat
 * applies and the fire extinguisher's attribute modifiers. ModLoader.load runs once, before any
 * test reads the static item fields used here. Each test instance gets its own world and pair of
 * players, so wear, effects and flags set in one test do not carry into the next. The last test
 * captures System.err through StdErr to check the message the shock procedure prints when its
 * entity is absent or null.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.item.BaseballbatwithironItem;
import dorrilia.item.EletricalbaseballbatItem;
import dorrilia.item.FireaxeItem;
import dorrilia.item.FireextinguisherItem;
import dorrilia.item.KatanaItem;
import dorrilia.item.ScrapmetalItem;
import dorrilia.procedures.EletricalbaseballbatLivingEntityIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class MeleeWeaponTest {
	/**
	 * JUnit builds a new instance for each test method, so these three fields are fresh every
	 * time; the creative flag set on the attacker in the wear test does not leak into others.
	 */
	World world = new World(false);
	PlayerEntity attacker = new PlayerEntity(world);
	PlayerEntity target = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	@Test
	void aSwordTakesItsValuesFromItsTierAndConstructor() {
		SwordItem bat = (SwordItem) BaseballbatwithironItem.item;
		// The expected 12 is kept as the sum 3 + 9 of two parts, which the test name ties to the
		// tier and to the constructor.
		assertEquals(3 + 9, bat.func_200894_d());
		assertEquals(100, bat.func_77612_l());
		// Scrap metal repairs the bat while the katana does not, so the repair check accepts one
		// ingredient rather than any item.
		assertTrue(bat.getIsRepairable(new ItemStack(bat), new ItemStack(ScrapmetalItem.item)));
		assertFalse(bat.getIsRepairable(new ItemStack(bat), new ItemStack(KatanaItem.item)));
	}

	@Test
	void anAxeTakesItsValuesFromItsTierAndWearsTwoPerHit() {
		AxeItem axe = (AxeItem) FireaxeItem.item;
		assertEquals(540, axe.func_77612_l());
		assertTrue(axe.getIsRepairable(new ItemStack(axe), new ItemStack(ScrapmetalItem.item)));
		ItemStack stack = new ItemStack(axe);
		// A fresh stack starts at damage 0, so one hit leaving 2 shows the two-per-hit wear the
		// test name states.
		axe.func_77644_a(stack, target, attacker);
		assertEquals(2, stack.func_77952_i());
	}

	@Test
	void aHitWearsTheWeaponExceptInCreative() {
		ItemStack stack = new ItemStack(KatanaItem.item);
		KatanaItem.item.func_77644_a(stack, target, attacker);
		assertEquals(1, stack.func_77952_i());
		// The test name ties this flag to creative mode; the second hit must then leave the damage
		// at 1, the value from the first hit.
		attacker.field_71075_bZ.field_75098_d = true;
		KatanaItem.item.func_77644_a(stack, target, attacker);
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void anElectricalWeaponSlowsWhatItHits() {
		ItemStack stack = new ItemStack(EletricalbaseballbatItem.item);
		// The effect read back through Effects.field_76421_d is the slowing the test name speaks
		// of; its two read-back values must be 3 and 60, and the hit still wears the bat by 1.
		assertTrue(EletricalbaseballbatItem.item.func_77644_a(stack, target, attacker));
		EffectInstance shock = target.func_70660_b(Effects.field_76421_d);
		assertEquals(3, shock.func_76458_c());
		assertEquals(60, shock.func_76459_b());
		assertEquals(1, stack.func_77952_i());
		assertEquals(13, ((SwordItem) EletricalbaseballbatItem.item).func_200894_d());
	}

	@Test
	void theFireExtinguisherHasItsOwnCostsAndMainHandModifiers() {
		ItemStack stack = new ItemStack(FireextinguisherItem.item);
		assertEquals(150, FireextinguisherItem.item.func_77612_l());
		assertEquals(1, FireextinguisherItem.item.func_77639_j());
		// A hit adds 2 and the second action, called with the world, two nulls and the attacker,
		// adds 1 more, so the two costs are separate: 0 to 2 to 3.
		FireextinguisherItem.item.func_77644_a(stack, target, attacker);
		assertEquals(2, stack.func_77952_i());
		FireextinguisherItem.item.func_179218_a(stack, world, null, null, attacker);
		assertEquals(3, stack.func_77952_i());
		Multimap<String, AttributeModifier> mainHand = FireextinguisherItem.item.func_111205_h(EquipmentSlotType.MAINHAND);
		// Modifiers are looked up by the attribute's name key, taking the first under each. The
		// second comparison needs a 1e-9 tolerance because -3.1 has no exact binary form, while
		// 2.5 does.
		assertEquals(2.5, mainHand.get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().getAmount());
		assertEquals(-3.1, mainHand.get(SharedMonsterAttributes.field_188790_f.func_111108_a()).iterator().next().getAmount(), 1e-9);
		// No modifiers at all in the off hand, so both apply only while the item is held in the
		// main hand.
		assertTrue(FireextinguisherItem.item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void aWeaponWornOutByAHitIsUsedUp() {
		ItemStack stack = new ItemStack(FireextinguisherItem.item);
		// Damage 149 against the maximum of 150 asserted earlier: one hit costing 2 reaches 151,
		// past the limit, so the stack must end empty and report damage 0.
		stack.func_196085_b(149);
		FireextinguisherItem.item.func_77644_a(stack, target, attacker);
		assertTrue(stack.func_190926_b());
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	void theShockProcedureReportsAMissingEntityAndChangesNothing() {
		// Both calls, one without the entity key and one with it mapped to null, run inside one
		// capture; the trimmed output must equal this single message, and neither call may throw.
		assertEquals("Failed to load dependency entity for procedure EletricalbaseballbatLivingEntityIsHitWithTool!", StdErr.of(() -> {
			EletricalbaseballbatLivingEntityIsHitWithToolProcedure.executeProcedure(new HashMap<>());
			Map<String, Object> nullEntity = new HashMap<>();
			nullEntity.put("entity", null);
			EletricalbaseballbatLivingEntityIsHitWithToolProcedure.executeProcedure(nullEntity);
		}));
		// The target was never passed to the procedure, so a null effect here confirms neither
		// call slowed it.
		assertNull(target.func_70660_b(Effects.field_76421_d));
	}
}
