/*
 * Reads a block position and a world from a dependency map, then tests the block at that position
 * against a fixed run of 36 block references, one of them the mod's GlassdoorBlock. Each test that
 * matches overwrites the position with the default state of Blocks.field_150350_a. It then plays
 * the "block.grass.break" sound through one of two calls, chosen by the field_72995_K flag of
 * func_201672_e(). The tests follow one another with no early exit, so each one reads the world
 * again and sees any replacement made by an earlier one. The class holds no state of its own, and
 * the static executeProcedure needs no instance.
 */
package dorrilia.procedures;

import dorrilia.DorriliaModElements;
import dorrilia.block.GlassdoorBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DorriliaModElements.ModElement.Tag
public class ShootglassProcedure extends DorriliaModElements.ModElement {
	public ShootglassProcedure(DorriliaModElements instance) {
		// Passes the shared DorriliaModElements instance and the fixed value 587 straight to the
		// ModElement constructor; this class adds no fields, so nothing else needs setting up.
		super(instance, 587);
	}

	/**
	 * Expects keys "x", "y" and "z" holding an Integer or Double, and "world" holding an IWorld;
	 * returns nothing, so its only effects are block writes and sounds. Example: {x=10, y=64.5,
	 * z=-3.2, world=w} gives the doubles 10.0, 64.5 and -3.2, then the BlockPos (10, 64, -4), then
	 * 36 tests against the block stored there.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here, but only a missing key
		// prints the error. For a map with no "x" the message is printed; for one where "x" maps
		// to null the method returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Shootglass!");
			// Returning before any world access means a partly filled map changes nothing; the
			// remaining keys are not checked, so at most one error message is printed per call.
			return;
		}
		// Runs only after x passed. If y and z are both missing, only the y message appears,
		// because this check returns before the z check runs.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Shootglass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Shootglass!");
			return;
		}
		// The world is checked after all three coordinates, so with x and world both absent only
		// the x message is printed; a world mapped to null returns silently, just as for the
		// coordinates.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Shootglass!");
			return;
		}
		// An Integer is unboxed and widened, so 5 becomes 5.0; any other value is cast to double,
		// which only succeeds for a Double. A Float, Long or String under "x" throws
		// ClassCastException here, after every null check has already passed.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// Converted independently of x, so y may be an Integer while x is a Double; fractional
		// values are kept here and only floored when each BlockPos is built.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A world value that is not an IWorld throws ClassCastException; since this cast and the
		// three coordinate conversions all run before the first block read, a wrong type leaves
		// the world untouched.
		IWorld world = (IWorld) dependencies.get("world");
		// Every check below floors each coordinate into the block that holds it, so 5.7 maps to
		// block 5 and -1.7 to -2. Both sides of == go through the same
		// func_176223_P().func_177230_c() chain, so this is a reference comparison of the resulting
		// objects, not of full states.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150359_w.func_176223_P()
				.func_177230_c()) {
			// The block is replaced before the sound call, and the write goes to the same floored
			// position the test just read. Because the next test reads the position again, it sees
			// this new block rather than the one that matched.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			// The flag is read from func_201672_e() rather than from world itself, and the same
			// accessor supplies the object for the second sound call. Exactly one of the two sound
			// calls runs per match.
			if (!world.func_201672_e().field_72995_K) {
				// This path positions the sound at the floored BlockPos, the block's corner
				// coordinates. A ResourceLocation without a namespace resolves in the "minecraft"
				// namespace. The sound is looked up in the Forge registry again on each call and
				// used without a null check.
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				// This path passes the raw double coordinates, not the floored ones. For x = 5.7
				// the sound is placed at 5.7, while the other path would use 5.
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// A separate if, not an else-if, so it runs even when the test above matched. Example: if
		// the block at (10, 64, -4) matched above, it is now the block of field_150350_a, and this
		// test and every later one compare that block, not the original.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196807_gj.func_176223_P()
				.func_177230_c()) {
			// Every matching branch writes the same state with the same trailing 3, so which test
			// matched has no effect on the block left behind; it only decides whether a write and
			// a sound happen at all.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				// This call goes to the object returned by func_201672_e() instead of to world,
				// takes no null first argument and ends with false, unlike the call in the other
				// branch.
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// Because only the block object is compared, a position holding this block with any
		// combination of property values passes the test; the replacement then drops those values
		// along with the block.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196808_gk.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// Each test builds a new BlockPos from the same x, y and z, so all reads and writes in the
		// method target one position; nothing moves it between tests.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196809_gl.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// A match yields one write and one sound call and nothing else: no count is kept and
		// nothing is returned, so the caller cannot learn from this method whether any test
		// matched.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196810_gm.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196811_gn.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// Every test costs one func_180495_p read, matched or not. With 36 tests in the method, a
		// call that matches nothing still makes 36 reads; a call with one match adds one write and
		// one sound call to those.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196812_go.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// The replacement state comes from the same func_176223_P() call used on the right side of
		// each comparison, applied here to Blocks.field_150350_a instead of the block being
		// tested.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196813_gp.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196815_gq.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// The sound event is fetched from ForgeRegistries.SOUND_EVENTS inside the branch, so the
		// lookup happens only for a test that matched, not for every test.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196818_gs.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196819_gt.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// Both sound calls use SoundCategory.NEUTRAL and the same two trailing 1 values, so the
		// two branches differ only in which call is used, the coordinates passed and the extra
		// null or false argument.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196820_gu.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196821_gv.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196823_gx.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196824_gy.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// The mod's own block is reached through the static field GlassdoorBlock.block and
		// compared in the same func_176223_P().func_177230_c() form as the Blocks constants, so it
		// is matched, replaced and sounded exactly like them.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == GlassdoorBlock.block.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150410_aZ.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196825_gz.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196758_gA.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196759_gB.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196760_gC.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196761_gD.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196763_gE.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196764_gF.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196761_gD.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196763_gE.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196764_gF.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196765_gG.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196767_gH.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196768_gI.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// Each test is self-contained and shares only the coordinates and world read at the top,
		// so changing which blocks are removed means editing the constant compared in a test, or
		// adding or deleting a whole block of this shape.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196769_gJ.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196771_gK.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196773_gL.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196774_gM.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196775_gN.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
		// The final test; after it the method simply ends. If none of the 36 tests matched, the
		// world is unchanged and no sound is played; if any matched, the last write made was the
		// default state of Blocks.field_150350_a.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196776_gO.func_176223_P()
				.func_177230_c()) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")), SoundCategory.NEUTRAL, 1,
						1, false);
			}
		}
	}
}
