/*
 * Checks the mod's mobs after one ModLoader.load: that every id in MOBS is registered with a spawn
 * egg, that a new walker has its attributes and goals, how natural spawning is set up and gated by
 * ground and light, which item each survivor and looter holds, how a walker reacts to lightning
 * and a soldier to arrows, which sounds the mobs make, that each entity class has a renderer with
 * a texture, and how the groan procedure reports a missing world. Entities are made by the create
 * helper in the per-test world. canSpawn builds its own world, so the light and ground it sets
 * affect only that one check.
 */
package dorrilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorrilia.entity.CrawlerEntity;
import dorrilia.entity.Looter02Entity;
import dorrilia.entity.Looter03Entity;
import dorrilia.entity.Looter04Entity;
import dorrilia.entity.LooterEntity;
import dorrilia.entity.Survivor2Entity;
import dorrilia.entity.Survivor3Entity;
import dorrilia.entity.Survivor4Entity;
import dorrilia.entity.Survivor5Entity;
import dorrilia.entity.Survivor6Entity;
import dorrilia.entity.Survivor7Entity;
import dorrilia.entity.Survivor8Entity;
import dorrilia.entity.SurvivorEntity;
import dorrilia.entity.Walker6Entity;
import dorrilia.entity.WalkerSoldier1Entity;
import dorrilia.item.BaseballItem;
import dorrilia.item.BaseballbatwithsawItem;
import dorrilia.item.BillhookItem;
import dorrilia.item.CleaverItem;
import dorrilia.item.CrowbarItem;
import dorrilia.item.FireaxewoodItem;
import dorrilia.item.GolfstickItem;
import dorrilia.item.HammerItem;
import dorrilia.item.KanaboItem;
import dorrilia.item.KnifeItem;
import dorrilia.item.MacheteItem;
import dorrilia.item.SimpleMacheteItem;
import dorrilia.procedures.Walker2OnInitialEntitySpawnProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class MobTest {
	/**
	 * Registry paths under the dorrilia namespace, spelled exactly as registered; the first test
	 * looks each one up and requires a spawn egg for it.
	 */
	static final String[] MOBS = {"crawler", "crawler_1", "crawler_2", "crawler_3", "looter", "looter02", "looter03", "looter_04",
			"prisionerwalker", "survivor", "survivor_2", "survivor_3", "survivor_4", "survivor_5", "survivor_6", "survivor_7", "survivor_8", "walker1",
			"walker3", "walker4", "walker5", "walker6", "walker7", "walker8", "walker9", "walker_111", "walker_1_0", "walker_1_2", "walker_1_3",
			"walker_1_4", "walker_1_5", "walker_1_6", "walker_soldier_1", "walkersuit"};
	World world = new World(false);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Returns whatever the entity registry holds for dorrilia:id with no check here; the first
	 * test's assertNotNull on the result is what proves registration.
	 */
	static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dorrilia", id));
	}

	@SuppressWarnings("unchecked")
	<T extends Entity> T create(EntityType<?> type) {
		return (T) type.func_200721_a(world);
	}

	@Test
	void eachMobIsRegisteredWithItsSpawnEggWhichSpawnsIt() {
		for (String id : MOBS) {
			EntityType<?> type = type(id);
			assertNotNull(type, id);
			// Any registered SpawnEggItem whose type is this entity counts; the id is passed as
			// the failure message so the failing mob is named.
			assertTrue(ForgeRegistries.ITEMS.getValues().stream().anyMatch(i -> i instanceof SpawnEggItem && ((SpawnEggItem) i).getType() == type), id);
		}
		// Looters are creatures and walkers monsters, which is why the spawning test below looks
		// for them under different classifications.
		assertEquals(EntityClassification.CREATURE, type("looter").getClassification());
		assertEquals(EntityClassification.MONSTER, type("walker6").getClassification());
		assertEquals(0.7f, type("crawler_1").getHeight());
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorrilia:walker6_spawn_egg"));
		PlayerEntity player = new PlayerEntity(world);
		ItemStack eggs = new ItemStack(egg, 2);
		player.func_184201_a(EquipmentSlotType.MAINHAND, eggs);
		// Using the egg on the top face of the block at (3, 63, 4) spawns the walker one block up
		// at y 64, with x at the block's centre: 3 + 0.5 = 3.5.
		egg.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(3, 63, 4), Direction.UP));
		Walker6Entity.CustomEntity walker = (Walker6Entity.CustomEntity) world.getEntities().get(0);
		assertEquals(64, walker.field_70163_u);
		assertEquals(3.5, walker.field_70165_t);
		// The stack held two eggs and one spawn used one.
		assertEquals(1, eggs.func_190916_E());
		// Spawning also plays the walker's groan; it must be the first sound the world recorded,
		// filed as HOSTILE.
		World.PlayedSound groan = world.getPlayedSounds().get(0);
		assertEquals(new ResourceLocation("dorrilia:walker_normal"), groan.sound.getRegistryName());
		assertEquals(SoundCategory.HOSTILE, groan.category);
	}

	@Test
	void aNewMobHasItsAttributesAndGoals() {
		Walker6Entity.CustomEntity walker = create(Walker6Entity.entity);
		// A new walker reads 0.3, 30 and 10 for these attributes, and both of the two values read
		// by func_110138_aP and func_110143_aJ start at 30.
		assertEquals(0.3, walker.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b());
		assertEquals(30, walker.func_110138_aP());
		assertEquals(30, walker.func_110143_aJ());
		assertEquals(10, walker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b());
		List<GoalSelector.PrioritizedGoal> targets = walker.field_70715_bh.getGoals();
		// The target selector holds 18 goals. The first, at priority 1, targets looters without
		// requiring sight, while the ninth entry targets players and does require it.
		assertEquals(18, targets.size());
		NearestAttackableTargetGoal<?> first = (NearestAttackableTargetGoal<?>) targets.get(0).goal;
		assertEquals(1, targets.get(0).priority);
		assertSame(LooterEntity.CustomEntity.class, first.targetClass);
		assertFalse(first.checkSight);
		NearestAttackableTargetGoal<?> players = (NearestAttackableTargetGoal<?>) targets.get(8).goal;
		assertSame(PlayerEntity.class, players.targetClass);
		assertTrue(players.checkSight);
		List<GoalSelector.PrioritizedGoal> goals = walker.field_70714_bg.getGoals();
		// The other selector holds 6 goals; its first is a melee attack at priority 19 with speed
		// 1.0.
		assertEquals(6, goals.size());
		assertEquals(19, goals.get(0).priority);
		assertEquals(1.0, ((MeleeAttackGoal) goals.get(0).goal).speed);
	}

	@Test
	void naturalSpawningIsSetUpInEveryBiome() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every registered biome must list the walker as a monster with weight 110 and the
			// looter as a creature with weight 10, not just some biomes.
			assertTrue(biome.func_76747_a(EntityClassification.MONSTER).stream().anyMatch(e -> e.entityType == Walker6Entity.entity && e.itemWeight == 110));
			assertTrue(biome.func_76747_a(EntityClassification.CREATURE).stream().anyMatch(e -> e.entityType == LooterEntity.entity && e.itemWeight == 10));
		}
		assertEquals(180, DungeonHooks.getDungeonMobRarity(WalkerSoldier1Entity.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(Walker6Entity.entity));
	}

	/**
	 * Uses a world of its own so the light level and ground block set here do not touch the test's
	 * world. The block passed as below is placed beneath the spawn point (0, 64, 0), and the
	 * placement rules registered for the type are then asked with a natural spawn reason and a new
	 * Random.
	 */
	boolean canSpawn(EntityType<?> type, Block below, int light) {
		World spawnWorld = new World(false);
		spawnWorld.setLight(light);
		BlockPos pos = new BlockPos(0, 64, 0);
		spawnWorld.func_180501_a(pos.func_177977_b(), below.func_176223_P(), 3);
		return EntitySpawnPlacementRegistry.func_223515_a(type, spawnWorld, SpawnReason.NATURAL, pos, new Random());
	}

	@Test
	void lootersSpawnOnlyOnGrassInTheLightAndWalkersOnAnyGround() {
		// Both blocks are built from a material alone, so a pass here shows the looter check
		// accepts a block by its material.
		Block grass = new Block(Block.Properties.func_200945_a(Material.field_151577_b));
		Block stone = new Block(Block.Properties.func_200945_a(Material.ROCK));
		// Grass at light 15 passes for looters, while light 8 or stone ground fails. Walkers pass
		// on stone even at light 0 but fail with Blocks.field_150350_a below, so they need ground
		// but no light.
		assertTrue(canSpawn(LooterEntity.entity, grass, 15));
		assertFalse(canSpawn(LooterEntity.entity, grass, 8));
		assertFalse(canSpawn(LooterEntity.entity, stone, 15));
		assertTrue(canSpawn(Walker6Entity.entity, stone, 0));
		assertFalse(canSpawn(Walker6Entity.entity, Blocks.field_150350_a, 15));
	}

	@Test
	void survivorsAndLootersHoldTheirWeapons() {
		// Expected main-hand item per entity type. HashMap iteration has no fixed order, so each
		// failure message carries the type id.
		Map<EntityType<?>, Item> weapons = new HashMap<>();
		weapons.put(SurvivorEntity.entity, BillhookItem.item);
		weapons.put(Survivor2Entity.entity, MacheteItem.item);
		weapons.put(Survivor3Entity.entity, CleaverItem.item);
		weapons.put(Survivor4Entity.entity, KanaboItem.item);
		weapons.put(Survivor5Entity.entity, GolfstickItem.item);
		weapons.put(Survivor6Entity.entity, CrowbarItem.item);
		weapons.put(Survivor7Entity.entity, FireaxewoodItem.item);
		weapons.put(Survivor8Entity.entity, SimpleMacheteItem.item);
		weapons.put(LooterEntity.entity, BaseballItem.item);
		weapons.put(Looter02Entity.entity, HammerItem.item);
		weapons.put(Looter03Entity.entity, KnifeItem.item);
		weapons.put(Looter04Entity.entity, BaseballbatwithsawItem.item);
		weapons.forEach((type, weapon) -> {
			// Fails first if an item field is unset, before any entity is created for that type.
			assertNotNull(weapon);
			assertSame(weapon, ((MobEntity) create(type)).func_184614_ca().func_77973_b(), type.getId());
		});
	}

	@Test
	void aWalkerStruckByLightningIsCharged() {
		Walker6Entity.CustomEntity walker = create(Walker6Entity.entity);
		// Being struck gives the walker two effects of 1200 each and drops its health from 30 to
		// 25, a loss of 5.
		walker.func_70077_a(new LightningBoltEntity(world, 0, 64, 0, false));
		assertEquals(1200, walker.func_70660_b(Effects.field_76420_g).func_76459_b());
		assertEquals(1200, walker.func_70660_b(Effects.field_76424_c).func_76459_b());
		assertEquals(25, walker.func_110143_aJ());
	}

	@Test
	void theSoldierTakesNoDamageFromArrows() {
		WalkerSoldier1Entity.CustomEntity soldier = create(WalkerSoldier1Entity.entity);
		float health = soldier.func_110143_aJ();
		PlayerEntity archer = new PlayerEntity(world);
		// The same amount, 6, is refused from an arrow source and accepted from a plain mob
		// source, lowering health by exactly 6, so it is the source and not the amount that is
		// ignored.
		assertFalse(soldier.func_70097_a(DamageSource.causeArrowDamage(new ArrowEntity(world, archer), archer), 6));
		assertEquals(health, soldier.func_110143_aJ());
		assertTrue(soldier.func_70097_a(DamageSource.causeMobDamage(archer), 6));
		assertEquals(health - 6, soldier.func_110143_aJ());
	}

	@Test
	void mobsMakeTheSoundsTheyName() {
		Walker6Entity.CustomEntity walker = create(Walker6Entity.entity);
		// Each mob's sound ids match names in the mod's sound registry, while Survivor2's death
		// sound reads back as the vanilla minecraft:entity.generic.death.
		assertEquals("dorrilia:walker_normal", walker.func_184639_G().getRegistryName().toString());
		assertEquals("dorrilia:hurt_walker", walker.func_184601_bQ(DamageSource.GENERIC).getRegistryName().toString());
		CrawlerEntity.CustomEntity crawler = create(CrawlerEntity.entity);
		assertEquals("dorrilia:walkernormal2", crawler.func_184639_G().getRegistryName().toString());
		assertEquals("dorrilia:walkerhurt3", crawler.func_184601_bQ(DamageSource.GENERIC).getRegistryName().toString());
		assertEquals("dorrilia:walkerhurt2", crawler.func_184615_bR().getRegistryName().toString());
		Survivor2Entity.CustomEntity survivor = create(Survivor2Entity.entity);
		assertEquals("minecraft:entity.generic.death", survivor.func_184615_bR().getRegistryName().toString());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void aRendererIsRegisteredForEachEntityClass() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Creating each type and keying the lookup by the instance's class checks that a
			// renderer is registered for the class actually spawned; each must return a non-null
			// texture, and the type id names any failure.
			Entity entity = create(type);
			EntityRenderer renderer = RenderingRegistry.getRenderFactory(entity.getClass()).createRenderFor(new EntityRendererManager());
			assertNotNull(renderer.getTexture(entity), type.getId());
		}
		EntityRenderer renderer = RenderingRegistry.getRenderFactory(Walker6Entity.CustomEntity.class).createRenderFor(new EntityRendererManager());
		// The walker's texture path is fixed here, as one case checked beyond non-null.
		assertEquals(new ResourceLocation("dorrilia:textures/char_7.png"), renderer.getTexture(create(Walker6Entity.entity)));
	}

	@Test
	void theGroanNeedsItsWorldAndIsPlayedAtTheRawCoordinatesOnTheClient() {
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", 1.7);
		deps.put("y", 64.0);
		deps.put("z", 2.0);
		// With coordinates but no world, the procedure prints this message to System.err instead
		// of throwing.
		assertEquals("Failed to load dependency world for procedure Walker2OnInitialEntitySpawn!",
				StdErr.of(() -> Walker2OnInitialEntitySpawnProcedure.executeProcedure(deps)));
		World client = new World(true);
		deps.put("world", client);
		Walker2OnInitialEntitySpawnProcedure.executeProcedure(deps);
		// Once a client world is given, the sound is recorded at x 1.7 unchanged, not moved to a
		// block centre the way the egg spawn was.
		assertEquals(1.7, client.getPlayedSounds().get(0).x);
	}
}
