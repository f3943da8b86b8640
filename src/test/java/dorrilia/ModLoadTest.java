/*
 * Checks what ModLoader.load sets up for the mod: the element list in sortid order, the registered
 * items and their static holder fields, the nine sound events and the mod's creative tab. The
 * DorriliaMod instance returned by the load is kept in a static field, so every test reads the
 * same element list.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.item.KatanaItem;
import dorrilia.item.NailBoxItem;
import dorrilia.item.ScrapmetalItem;
import dorrilia.itemgroup.DorriliaItemGroup;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest {
	static DorriliaMod mod;

	@BeforeAll
	static void load() {
		mod = (DorriliaMod) ModLoader.load();
	}

	@Test
	void elementsAreConstructedAndInitialisedInSortidOrder() {
		List<DorriliaModElements.ModElement> elements = mod.elements.getElements();
		// At least 48 elements, and each adjacent pair must be in non-decreasing sortid order, so
		// equal ids are allowed and one pass checks the whole list.
		assertTrue(elements.size() >= 48);
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		assertTrue(elements.stream().anyMatch(e -> e instanceof KatanaItem));
		assertNotNull(DorriliaItemGroup.tab);
	}

	@Test
	void itemsAreRegisteredAndHeldByTheirObjectHolders() {
		// assertSame shows each static field holds the very object in the registry, not an equal
		// copy.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia:katana")), KatanaItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia:scrapmetal")), ScrapmetalItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia:nail_box")), NailBoxItem.item);
		// Counts items by their dorrilia namespace and requires at least 46.
		assertTrue(ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().getNamespace().equals("dorrilia")).count() >= 46);
	}

	@Test
	void theNineSoundEventsAreRegistered() {
		for (String sound : new String[]{"walker_normal", "hurt_walker", "walkerhurt2", "walkerhurt3", "walkernormal1", "walkernormal2", "m1",
				"knife", "apistolsound"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorrilia", sound)), sound);
	}

	@Test
	void theDorriliaTabHoldsTheItemsThatNamedIt() {
		assertEquals("tabdorrilia", DorriliaItemGroup.tab.getTabLabel());
		List<Item> items = DorriliaItemGroup.tab.getItems();
		assertTrue(items.contains(KatanaItem.item) && items.contains(ScrapmetalItem.item));
		// The tab lists exactly as many items as the registry has naming the tab as their group,
		// and the stack from func_78016_d holds the katana.
		assertEquals(ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getGroup() == DorriliaItemGroup.tab).count(), items.size());
		assertSame(KatanaItem.item, DorriliaItemGroup.tab.func_78016_d().func_77973_b());
	}
}
