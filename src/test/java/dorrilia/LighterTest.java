/*
 * Tests the lighters: fire from LighterRightClickedOnBlockProcedure through item use, wear with
 * and without room above, the last use, the tool properties all six share, tooltips and a missing
 * dependency. use equips a stack in the main hand and uses it on POS from above, and each test
 * starts with a fresh world and player.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.item.AmericanlighterItem;
import dorrilia.item.GoldlighterItem;
import dorrilia.item.LighterItem;
import dorrilia.item.NumberonelighterItem;
import dorrilia.item.SkulllighterItem;
import dorrilia.procedures.LighterRightClickedOnBlockProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LighterTest {
	static final BlockPos POS = new BlockPos(2, 70, 9);
	World world = new World(false);
	PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * The face is UP and the procedure targets the block above the clicked one, so any fire lands
	 * one block above POS.
	 */
	ActionResultType use(ItemStack stack) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, POS, Direction.UP));
	}

	@Test
	void aLighterUsedOnABlockWithAirAboveSetsFireAndWears() {
		world.func_180501_a(POS, Blocks.field_150359_w.func_176223_P(), 3);
		ItemStack lighter = new ItemStack(LighterItem.item);
		// Use returns PASS even though fire was lit; the fire is one block above POS and the wear
		// is 1.
		assertEquals(ActionResultType.PASS, use(lighter));
		assertSame(Blocks.field_150480_ab, world.func_180495_p(POS.func_177984_a()).func_177230_c());
		assertEquals(1, lighter.func_77952_i());
	}

	@Test
	void withNoAirAboveThereIsNoFireButTheLighterStillWears() {
		// Glass above POS fails the procedure's check, so no fire replaces it, yet the lighter
		// still wears by 1.
		world.func_180501_a(POS.func_177984_a(), Blocks.field_150359_w.func_176223_P(), 3);
		ItemStack lighter = new ItemStack(GoldlighterItem.item);
		use(lighter);
		assertSame(Blocks.field_150359_w, world.func_180495_p(POS.func_177984_a()).func_177230_c());
		assertEquals(1, lighter.func_77952_i());
	}

	@Test
	void theLastUseUsesTheLighterUp() {
		ItemStack lighter = new ItemStack(SkulllighterItem.item);
		// At 149 of 150 the next use breaks it: the procedure empties the stack and sets its
		// damage back to 0.
		lighter.func_196085_b(149);
		use(lighter);
		assertTrue(lighter.func_190926_b());
		assertEquals(0, lighter.func_77952_i());
	}

	@Test
	void theLightersAreToolsWithTheirOwnWearAndTooltips() {
		for (String name : new String[]{"americanlighter", "bluelighter", "goldlighter", "lighter", "numberonelighter", "skulllighter"}) {
			Item lighter = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia", name));
			// All six share 150 uses and a mining speed of 1 on glass.
			assertEquals(150, lighter.func_77612_l(), name);
			assertEquals(1F, lighter.func_150893_a(new ItemStack(lighter), Blocks.field_150359_w.func_176223_P()), name);
			ItemStack stack = new ItemStack(lighter);
			// Breaking a block and hitting an entity together add 3 wear to a fresh stack.
			lighter.func_179218_a(stack, world, null, POS, player);
			lighter.func_77644_a(stack, player, player);
			assertEquals(3, stack.func_77952_i(), name);
		}
		// The plain lighter and bluelighter have no tooltip assertion here.
		assertEquals("USA flag", tooltip(AmericanlighterItem.item));
		assertEquals("Made of gold", tooltip(GoldlighterItem.item));
		assertEquals("has an number one on it", tooltip(NumberonelighterItem.item));
		assertEquals("There is a skull on that", tooltip(SkulllighterItem.item));
	}

	/**
	 * Returns the first tooltip line; an item with no lines fails with an
	 * IndexOutOfBoundsException.
	 */
	String tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), world, lines, null);
		return lines.get(0).getString();
	}

	@Test
	void aMissingDependencyIsReportedAndNothingChanges() {
		// Every key but world is present, so the procedure passes the first four checks and stops
		// at the fifth.
		Map<String, Object> deps = new HashMap<>();
		ItemStack lighter = new ItemStack(LighterItem.item);
		deps.put("itemstack", lighter);
		deps.put("x", 2);
		deps.put("y", 70);
		deps.put("z", 9);
		assertEquals("Failed to load dependency world for procedure LighterRightClickedOnBlock!",
				StdErr.of(() -> LighterRightClickedOnBlockProcedure.executeProcedure(deps)));
		// Damage 0 shows that the return came before any wear.
		assertEquals(0, lighter.func_77952_i());
	}
}
