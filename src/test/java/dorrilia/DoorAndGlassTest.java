/*
 * Tests the military door's registration and properties, the placing of the glass door, and
 * ShootglassProcedure on server and client worlds, on a block outside its list and with faulty
 * dependency maps. deps builds the map that each Shootglass call takes, holding the world and
 * coordinates as given.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.block.GlassdoorBlock;
import dorrilia.block.MilitarydoorBlock;
import dorrilia.procedures.ShootglassProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class DoorAndGlassTest {
	/**
	 * POS is the door's lower block; the glass door is placed on the block below it.
	 */
	static final BlockPos POS = new BlockPos(5, 64, -3);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	@Test
	void theMilitaryDoorIsRegisteredWithItsPropertiesAndDropsOneDoorFromItsLowerHalf() {
		Block door = MilitarydoorBlock.block;
		assertSame(door, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dorrilia:militarydoor")));
		assertSame(door.asItem(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia:militarydoor")));
		assertSame(Material.field_151573_f, door.getMaterial());
		assertSame(SoundType.field_185852_e, door.getSoundType());
		assertEquals(1.7f, door.getHardness());
		assertEquals(15f, door.getResistance());
		assertEquals(2, door.getHarvestLevel());
		assertSame(ToolType.PICKAXE, door.getHarvestTool());
		BlockState lower = door.func_176223_P();
		// Drops are asked of the default state, which the test treats as the lower half, with null
		// passed as the second argument.
		List<ItemStack> drops = door.func_220076_a(lower, null);
		assertEquals(1, drops.size());
		assertSame(door.asItem(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		// The upper half drops nothing, so breaking a whole door yields one item, not two.
		assertTrue(door.func_220076_a(lower.with(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), null).isEmpty());
	}

	@Test
	void aPlacedGlassDoorStandsTwoHighAndShootglassBreaksItOnTheServer() {
		World world = new World(false);
		PlayerEntity player = new PlayerEntity(world);
		player.func_184201_a(net.minecraft.inventory.EquipmentSlotType.MAINHAND, new ItemStack(GlassdoorBlock.block));
		// Using the item on the UP face of the block under POS puts the lower half at POS and the
		// upper half one block above it.
		GlassdoorBlock.block.asItem().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, POS.func_177977_b(), Direction.UP));
		assertSame(GlassdoorBlock.block, world.func_180495_p(POS).func_177230_c());
		assertEquals(DoubleBlockHalf.UPPER, world.func_180495_p(POS.func_177984_a()).func_177229_b(BlockStateProperties.field_208163_P));
		// 5.7 and -2.5 reach POS only when floored: -2.5 floors to -3, while an int cast would
		// give -2. The server sound at 5.5 and -2.5 is the centre of that block.
		ShootglassProcedure.executeProcedure(deps(world, 5.7, 64, -2.5));
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
		World.PlayedSound sound = world.getPlayedSounds().get(0);
		assertEquals(new ResourceLocation("block.grass.break"), sound.sound.getRegistryName());
		assertEquals(SoundCategory.NEUTRAL, sound.category);
		assertEquals(5.5, sound.x);
		assertEquals(-2.5, sound.z);
	}

	@Test
	void onTheClientTheSoundIsAtTheRawCoordinates() {
		// A world built with true takes the client branch: the block still goes, but the sound
		// plays at the raw 5.7 and -2.2, which also floor to POS.
		World world = new World(true);
		world.func_180501_a(POS, Blocks.field_196825_gz.func_176223_P(), 3);
		ShootglassProcedure.executeProcedure(deps(world, 5.7, 64, -2.2));
		assertTrue(world.func_175623_d(POS));
		assertEquals(1, world.getPlayedSounds().size());
		assertEquals(5.7, world.getPlayedSounds().get(0).x);
		assertEquals(-2.2, world.getPlayedSounds().get(0).z);
	}

	@Test
	void aBlockNotInTheListIsLeftAsItIs() {
		World world = new World(false);
		// The military door is not among the blocks Shootglass breaks, so neither the block nor
		// the list of played sounds changes.
		world.func_180501_a(POS, MilitarydoorBlock.block.func_176223_P(), 3);
		ShootglassProcedure.executeProcedure(deps(world, 5, 64, -3));
		assertSame(MilitarydoorBlock.block, world.func_180495_p(POS).func_177230_c());
		assertTrue(world.getPlayedSounds().isEmpty());
	}

	@Test
	void aMissingKeyIsReportedAndANullValueIsSilent() {
		World world = new World(false);
		world.func_180501_a(POS, Blocks.field_150359_w.func_176223_P(), 3);
		Map<String, Object> missing = deps(world, 5, 64, -3);
		missing.remove("y");
		// Only the map without y prints; the null world is present as a key, so that call returns
		// with no output, leaving exactly one message.
		Map<String, Object> nullWorld = deps(null, 5, 64, -3);
		assertEquals("Failed to load dependency y for procedure Shootglass!", StdErr.of(() -> {
			ShootglassProcedure.executeProcedure(missing);
			ShootglassProcedure.executeProcedure(nullWorld);
		}));
		// The glass survives because the call on this world stopped before reaching it.
		assertSame(Blocks.field_150359_w, world.func_180495_p(POS).func_177230_c());
	}

	/**
	 * Values are typed Object so tests can pass Integer or Double coordinates and a null world.
	 */
	static Map<String, Object> deps(World world, Object x, Object y, Object z) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", x);
		deps.put("y", y);
		deps.put("z", z);
		deps.put("world", world);
		return deps;
	}
}
