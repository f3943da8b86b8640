// Stand-in for Minecraft's server start: loads the mod through the stand-in loader, prints what it registered, exits.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	public static void main(String[] args) {
		ModLoader.load();
		String namespace = ModLoader.activeNamespace();
		Map<String, IForgeRegistry<?>> registries = Map.of("blocks", ForgeRegistries.BLOCKS, "items", ForgeRegistries.ITEMS, "entities",
				ForgeRegistries.ENTITIES, "sound events", ForgeRegistries.SOUND_EVENTS);
		for (String name : new String[]{"blocks", "items", "entities", "sound events"}) {
			long count = registries.get(name).getValues().stream().filter(v -> namespace.equals(v.getRegistryName().getNamespace())).count();
			System.out.println(name + ": " + count + " under " + namespace + ":");
		}
		for (ItemGroup group : ItemGroup.GROUPS)
			System.out.println("item group " + group.getTabLabel() + ": " + group.getItems().size() + " items");
	}
}
