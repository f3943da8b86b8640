/*
 * Tests the mod's foods and drinks: hunger and saturation from eating, the can that canned food
 * leaves in the hand, the inventory or the world, creative play, the effects drinks give and
 * remove, a tooltip, and a missing-entity message. Every test gets a fresh world and player.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.item.CanItem;
import dorrilia.item.CannedfishItem;
import dorrilia.item.CannedsoupItem;
import dorrilia.item.WineItem;
import dorrilia.procedures.WhiskyProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class FoodAndDrinkTest {
	/**
	 * Registry paths exactly as registered; each must resolve to an item with food values or the
	 * loop in the eating test fails.
	 */
	static final String[] FOODS = {"beer", "cannebeens", "cannedcorn", "cannedfish", "cannedfood", "cannedmeet", "cannedrabbitsoup", "cannedsoup",
			"cannedstarwberry", "cannedsteak", "cannepork", "chickenwing", "friedegg", "grapejuice", "mre", "nutrientbar", "orangejuice", "peachjuice",
			"strella", "vodka", "whiske", "wine"};
	World world = new World(false);
	PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia", name));
	}

	@Test
	void eatingGivesTheFoodsHungerAndSaturationAndUsesOne() {
		// Starting from 2 hunger and 0 saturation, one canned fish must give 10 and 4.8, that is 8
		// hunger and 8 * 0.3 * 2 saturation.
		player.func_71024_bL().setFoodLevel(2);
		player.func_71024_bL().setSaturationLevel(0);
		ItemStack fish = new ItemStack(CannedfishItem.item, 2);
		fish.func_77973_b().func_77654_b(fish, world, player);
		assertEquals(10, player.func_71024_bL().func_75116_a());
		assertEquals(8 * 0.3f * 2, player.func_71024_bL().func_75115_e(), 1e-6);
		// Eating takes one item from the stack of two.
		assertEquals(1, fish.func_190916_E());
		for (String name : FOODS) {
			Food food = item(name).func_219967_s();
			// Hunger is reset to 0 before each food, so the level afterwards equals that food's
			// own hunger value.
			player.func_71024_bL().setFoodLevel(0);
			item(name).func_77654_b(new ItemStack(item(name)), world, player);
			assertEquals(food.func_221466_a(), player.func_71024_bL().func_75116_a(), name);
		}
	}

	@Test
	void cannedFoodUsedUpIsReplacedByACanInTheHand() {
		ItemStack soup = new ItemStack(CannedsoupItem.item, 1);
		ItemStack result = soup.func_77973_b().func_77654_b(soup, world, player);
		// When the last item is eaten, the returned stack is one can.
		assertSame(CanItem.item, result.func_77973_b());
		assertEquals(1, result.func_190916_E());
	}

	@Test
	void cannedFoodLeftInTheHandPutsTheCanIntoTheInventory() {
		ItemStack soup = new ItemStack(CannedsoupItem.item, 3);
		// With items left, the same stack comes back one smaller and the can goes to main
		// inventory slot 0 rather than into the world.
		assertSame(soup, soup.func_77973_b().func_77654_b(soup, world, player));
		assertEquals(2, soup.func_190916_E());
		assertSame(CanItem.item, player.field_71071_by.field_70462_a.get(0).func_77973_b());
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	void withAFullInventoryTheCanIsDropped() {
		// Every main slot holds 64 wine, leaving no room, so the can has to be dropped as the
		// single entity.
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
			player.field_71071_by.field_70462_a.set(i, new ItemStack(WineItem.item, 64));
		ItemStack soup = new ItemStack(CannedsoupItem.item, 3);
		soup.func_77973_b().func_77654_b(soup, world, player);
		assertEquals(1, world.getEntities().size());
		assertSame(CanItem.item, ((ItemEntity) world.getEntities().get(0)).getItem().func_77973_b());
	}

	@Test
	void aCreativePlayerKeepsTheFoodAndGetsNoCan() {
		// Setting this ability flag gives the creative case the test names: the soup stays at 1
		// and no can appears anywhere.
		player.field_71075_bZ.field_75098_d = true;
		ItemStack soup = new ItemStack(CannedsoupItem.item, 1);
		assertSame(soup, soup.func_77973_b().func_77654_b(soup, world, player));
		assertEquals(1, soup.func_190916_E());
		assertTrue(player.field_71071_by.field_70462_a.get(0).func_190926_b());
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	void drinksMakeTheDrinkerNauseousAndJuiceSobers() {
		item("beer").func_77654_b(new ItemStack(item("beer")), world, player);
		// Beer gives 200 ticks; vodka after it raises this to 600, and juice then removes the
		// effect altogether.
		assertEquals(200, player.func_70660_b(Effects.field_76431_k).func_76459_b());
		item("vodka").func_77654_b(new ItemStack(item("vodka")), world, player);
		assertEquals(600, player.func_70660_b(Effects.field_76431_k).func_76459_b());
		item("orangejuice").func_77654_b(new ItemStack(item("orangejuice")), world, player);
		assertFalse(player.func_70644_a(Effects.field_76431_k));
	}

	@Test
	void wineHasItsYearInTheTooltip() {
		List<ITextComponent> lines = new ArrayList<>();
		WineItem.item.func_77624_a(new ItemStack(WineItem.item), world, lines, null);
		// Only the first tooltip line is checked.
		assertEquals("1987", lines.get(0).getString());
	}

	@Test
	void aDrinkProcedureReportsAMissingEntity() {
		// An empty map has no entity key, so the message prints.
		assertEquals("Failed to load dependency entity for procedure Whisky!",
				StdErr.of(() -> WhiskyProcedure.executeProcedure(new HashMap<>())));
	}
}
