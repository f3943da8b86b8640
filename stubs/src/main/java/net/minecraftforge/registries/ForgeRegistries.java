// Stand-in for Forge's ForgeRegistries: the registries the mod reads, with the vanilla content it names.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	static {
		// Only these sounds and biomes are pre-registered, and blocks, items and entities start
		// empty, unlike the real registries, which hold all vanilla content.
		for (String sound : new String[]{"block.grass.break", "block.bamboo_sapling.break", "block.sand.hit", "entity.generic.death",
				"entity.generic.hurt", "entity.player.death", "entity.player.hurt", "item.armor.equip_leather"}) {
			ResourceLocation name = new ResourceLocation(sound);
			SOUND_EVENTS.register(new SoundEvent(name).setRegistryName(name));
		}
		for (String biome : new String[]{"plains", "forest", "desert"})
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
	}
}
