/*
 * Checks the mod's guns and thrown weapons by firing them from a server player at (0, 64, 0) in a
 * fresh world per test, then ticking the shot entity by hand. The fire helper puts the weapon in
 * the main hand, optionally places ammo in a given slot, and calls func_77615_a with the player's
 * current world and 0. onlyShot and lastSound read the result back from the world's records. Tests
 * cover ammo use, wear, cooldowns, pickup status, hits on blocks and living entities, the glass
 * door and nail bomb, the mob-fired form and the nail bomb procedure's dependency check.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.block.GlassdoorBlock;
import dorrilia.item.BullettItem;
import dorrilia.item.KarabinerItem;
import dorrilia.item.KarabinerscoopedItem;
import dorrilia.item.Nailbomb1Item;
import dorrilia.item.NinemmItem;
import dorrilia.item.RockItem;
import dorrilia.item.ShurikenItem;
import dorrilia.item.SlingshootItem;
import dorrilia.item.SniperammoItem;
import dorrilia.item.ThorwableknifeItem;
import dorrilia.procedures.Nailbomb1BulletHitsLivingEntityProcedure;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class RangedWeaponTest {
	World world = new World(false);
	ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Fixes the firing point; the target and block distances in later tests, z 2, 3, 4, 10 and 20,
	 * are measured from it.
	 */
	RangedWeaponTest() {
		player.func_70107_b(0, 64, 0);
	}

	ItemStack fire(Item weapon, ItemStack ammo, EquipmentSlotType ammoSlot) {
		ItemStack gun = new ItemStack(weapon);
		player.func_184201_a(EquipmentSlotType.MAINHAND, gun);
		// Null ammo lets a test rely on ammo already in the inventory, on creative mode, or on a
		// weapon that is itself thrown.
		if (ammo != null)
			player.func_184201_a(ammoSlot, ammo);
		// Passes player.field_70170_p, not the world field, so a test that swaps that field for a
		// client world fires there instead.
		weapon.func_77615_a(gun, player.field_70170_p, player, 0);
		return gun;
	}

	AbstractArrowEntity onlyShot() {
		// Asserts exactly one entity, so each test that calls this also proves no extra entity was
		// spawned.
		assertEquals(1, world.getEntities().size());
		return (AbstractArrowEntity) world.getEntities().get(0);
	}

	String lastSound() {
		// The most recently recorded sound; it throws an index error if nothing was played.
		return world.getPlayedSounds().get(world.getPlayedSounds().size() - 1).sound.getRegistryName().toString();
	}

	@Test
	void thePistolShootsABulletUsingAmmoAndWearingTheGun() {
		ItemStack bullets = new ItemStack(BullettItem.item, 5);
		fire(NinemmItem.item, bullets, EquipmentSlotType.OFFHAND);
		AbstractArrowEntity bullet = onlyShot();
		assertTrue(bullet instanceof NinemmItem.ArrowCustomEntity);
		assertSame(player, bullet.func_212360_k());
		assertEquals(10, bullet.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(2, bullet.getDamage());
		assertEquals(2, bullet.getKnockback());
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, bullet.field_70251_a);
		// One of five off-hand bullets is used, and firing records the pistol sound and a cooldown
		// of 10 for the pistol.
		assertEquals(4, bullets.func_190916_E());
		assertEquals("dorrilia:apistolsound", lastSound());
		assertEquals(10, player.func_184811_cZ().getTicks(NinemmItem.item));
	}

	@Test
	void aBulletThatLandsInABlockIsRemoved() {
		// A block is placed ahead of the shot at (0, 65, 10); after one tick the bullet must no
		// longer be alive.
		world.func_180501_a(new BlockPos(0, 65, 10), Blocks.field_150359_w.func_176223_P(), 3);
		fire(NinemmItem.item, new ItemStack(BullettItem.item), EquipmentSlotType.OFFHAND);
		AbstractArrowEntity bullet = onlyShot();
		bullet.func_70071_h_();
		assertFalse(bullet.func_70089_S());
	}

	@Test
	void aBulletHurtsALivingEntityNearerThanOneTicksFlight() {
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(0, 64, 4);
		fire(KarabinerItem.item, new ItemStack(SniperammoItem.item), EquipmentSlotType.OFFHAND);
		// The target is added after firing, so the bullet stays at index 0; the test name puts 4
		// blocks within one tick's flight, and that tick takes the target's health to 0 and
		// removes the bullet.
		world.func_217376_c(target);
		AbstractArrowEntity bullet = (AbstractArrowEntity) world.getEntities().get(0);
		bullet.func_70071_h_();
		assertEquals(0, target.func_110143_aJ());
		assertEquals(0, target.func_85035_bI());
		assertFalse(bullet.func_70089_S());
		assertEquals(20, player.func_184811_cZ().getTicks(KarabinerItem.item));
	}

	@Test
	void ammoIsFoundInTheMainInventoryAndTheLastOneIsRemoved() {
		ItemStack ammo = new ItemStack(SniperammoItem.item, 1);
		// One sniper round sits in main-inventory slot 5 with nothing in the off hand, so firing
		// proves ammo is looked for beyond the hand slots; the last round leaves that slot empty.
		player.field_71071_by.field_70462_a.set(5, ammo);
		fire(KarabinerscoopedItem.item, null, null);
		onlyShot();
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
		assertEquals("dorrilia:m1", lastSound());
		assertEquals(20, player.func_184811_cZ().getTicks(KarabinerscoopedItem.item));
	}

	@Test
	void inCreativeAGunShootsWithoutAmmoAndTheBulletIsCreativeOnly() {
		player.field_71075_bZ.field_75098_d = true;
		// With the creative flag and no ammo a shot still fires, marked CREATIVE_ONLY for pickup,
		// and the gun's damage stays 0.
		ItemStack gun = fire(KarabinerItem.item, null, null);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, onlyShot().field_70251_a);
		assertEquals(0, gun.func_77952_i());
	}

	@Test
	void withoutAmmoOrOnTheClientNothingHappens() {
		// The first call has no ammo on the server world; the second has ammo but fires in a
		// client world. Neither world records an entity or a sound and no cooldown is set, so both
		// paths stop before any effect.
		fire(NinemmItem.item, null, null);
		World client = new World(true);
		player.field_70170_p = client;
		fire(NinemmItem.item, new ItemStack(BullettItem.item), EquipmentSlotType.OFFHAND);
		assertTrue(world.getEntities().isEmpty() && client.getEntities().isEmpty());
		assertTrue(world.getPlayedSounds().isEmpty() && client.getPlayedSounds().isEmpty());
		assertFalse(player.func_184811_cZ().func_185141_a(NinemmItem.item));
	}

	@Test
	void aSlingshotRockBreaksTheUpperHalfOfAGlassDoorOnItsFlight() {
		BlockPos upper = new BlockPos(0, 65, 3);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(GlassdoorBlock.block));
		// Using the door item on top of (0, 63, 3) places it so its upper half is at y 65, in the
		// rock's path.
		GlassdoorBlock.block.asItem().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 63, 3), Direction.UP));
		ItemStack rocks = new ItemStack(RockItem.item, 3);
		ItemStack slingshot = fire(SlingshootItem.item, rocks, EquipmentSlotType.OFFHAND);
		// One of three rocks is used, the slingshot wears by 1 and gets cooldown 20.
		assertEquals(2, rocks.func_190916_E());
		assertEquals(1, slingshot.func_77952_i());
		assertEquals(20, player.func_184811_cZ().getTicks(SlingshootItem.item));
		AbstractArrowEntity rock = onlyShot();
		// The first tick leaves the upper half standing and the second removes it, while the block
		// beneath is still the glass door and the rock is gone.
		rock.func_70071_h_();
		assertFalse(world.func_175623_d(upper));
		rock.func_70071_h_();
		assertTrue(world.func_175623_d(upper));
		assertSame(GlassdoorBlock.block, world.func_180495_p(upper.func_177977_b()).func_177230_c());
		assertFalse(rock.func_70089_S());
	}

	@Test
	void aNailBombExplodesWhereItLands() {
		BlockPos wall = new BlockPos(0, 65, 2);
		// Two blocks are stacked in the bomb's path at z 2; the bomb needs no ammo and its own
		// stack ends empty.
		world.func_180501_a(wall, Blocks.field_150359_w.func_176223_P(), 3);
		world.func_180501_a(wall.func_177984_a(), Blocks.field_150359_w.func_176223_P(), 3);
		ItemStack bomb = fire(Nailbomb1Item.item, null, null);
		assertTrue(bomb.func_190926_b());
		AbstractArrowEntity thrown = onlyShot();
		// A single tick clears both blocks and removes the bomb.
		thrown.func_70071_h_();
		assertTrue(world.func_175623_d(wall) && world.func_175623_d(wall.func_177984_a()));
		assertFalse(thrown.func_70089_S());
	}

	@Test
	void aNailBombExplodesOnTheLivingEntityItHits() {
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(0, 64, 2);
		fire(Nailbomb1Item.item, null, null);
		// Added after firing so the bomb stays at index 0; after one tick the target's health must
		// fall below 20 - 2 = 18.
		world.func_217376_c(target);
		((AbstractArrowEntity) world.getEntities().get(0)).func_70071_h_();
		assertTrue(target.func_110143_aJ() < 20 - 2);
	}

	@Test
	void theShurikenAndTheThrowingKnifeAreThrownWithTheKnifeSound() {
		// The shuriken is fired with no separate ammo; the throwing knife is fired with 12 knives
		// in the off hand. Both record the knife sound, leaving two entities.
		fire(ShurikenItem.item, null, null);
		assertEquals("dorrilia:knife", lastSound());
		ItemStack knives = new ItemStack(ThorwableknifeItem.item, 12);
		player.func_184201_a(EquipmentSlotType.OFFHAND, knives);
		fire(ThorwableknifeItem.item, null, null);
		assertEquals(2, world.getEntities().size());
		assertEquals("dorrilia:knife", lastSound());
	}

	@Test
	void theMobFormAimsAtTheTarget() {
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(0, 64, 20);
		// The static shoot aims from the player at a target 20 blocks away; the shot's value read
		// through field_72449_c must exceed 8, its damage is 4.4, and the m1 sound plays.
		Entity bullet = KarabinerItem.shoot(player, target);
		assertTrue(bullet.func_213322_ci().field_72449_c > 8);
		assertEquals(4.4, ((AbstractArrowEntity) bullet).getDamage());
		assertEquals("dorrilia:m1", lastSound());
	}

	@Test
	void theNailBombProcedureNeedsItsWorldAndActsOnTheServerOnly() {
		World client = new World(true);
		// A block is set at the origin of a client world; without a world key the procedure prints
		// the message, and with the client world given it runs yet leaves the block in place.
		client.func_180501_a(new BlockPos(0, 0, 0), Blocks.field_150359_w.func_176223_P(), 3);
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", 0);
		deps.put("y", 0);
		deps.put("z", 0);
		assertEquals("Failed to load dependency world for procedure Nailbomb1BulletHitsLivingEntity!",
				StdErr.of(() -> Nailbomb1BulletHitsLivingEntityProcedure.executeProcedure(deps)));
		deps.put("world", client);
		Nailbomb1BulletHitsLivingEntityProcedure.executeProcedure(deps);
		assertFalse(client.func_175623_d(new BlockPos(0, 0, 0)));
	}
}
