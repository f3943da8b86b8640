// Stand-in for Minecraft's World: blocks in a map, entities in a list, every played sound recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Blocks live in a map, unset positions read as air, and sounds are recorded, never played.
 */
public class World implements IWorld {
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private int light = 15;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and true is always returned, while Minecraft's World acts on the
		// flags and can return false.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public int func_201669_a(BlockPos pos, int amount) {
		return light - amount;
	}

	public void setLight(int light) {
		this.light = light;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z, category, volume, pitch));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
		sounds.add(new PlayedSound(sound, x, y, z, category, volume, pitch));
	}

	public List<PlayedSound> getPlayedSounds() {
		return sounds;
	}

	/**
	 * Removes the non-air blocks within the strength around the point and hurts the living
	 * entities within twice that, the more the nearer.
	 */
	public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(exploder, x, y, z, strength, mode);
		if (mode != Explosion.Mode.NONE) {
			for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
				double dx = pos.func_177958_n() + 0.5 - x, dy = pos.func_177956_o() + 0.5 - y, dz = pos.func_177952_p() + 0.5 - z;
				// Only distance counts here, while Minecraft traces rays so that blast resistance
				// can spare blocks.
				if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= strength)
					blocks.remove(pos);
			}
		}
		double reach = strength * 2.0;
		for (Entity entity : new ArrayList<>(entities)) {
			double dx = entity.field_70165_t - x, dy = entity.field_70163_u - y, dz = entity.field_70161_v - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (entity instanceof LivingEntity && distance <= reach) {
				double impact = 1.0 - distance / reach;
				// There is no exposure factor here, unlike Minecraft: strength 4 at distance 4
				// gives impact 0.5 and damage 0.375*7*8+1 = 22.
				entity.func_70097_a(new DamageSource("explosion"), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			}
		}
		return explosion;
	}

	public static class PlayedSound {
		public final SoundEvent sound;
		public final double x, y, z;
		public final SoundCategory category;
		public final float volume, pitch;

		PlayedSound(SoundEvent sound, double x, double y, double z, SoundCategory category, float volume, float pitch) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
