// Stand-in for Minecraft's MobEntity: goal selectors filled by registerGoals, spawn hooks and flags.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg;
	public final GoalSelector field_70715_bh;
	protected int field_70728_aV;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70714_bg = new GoalSelector();
		field_70715_bh = new GoalSelector();
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	/**
	 * No AI runs in the stand-in, so there is nothing to switch off.
	 */
	public void func_94061_f(boolean noAI) {
	}

	/**
	 * Nothing despawns in the stand-in, so there is nothing to keep.
	 */
	public void func_110163_bv() {
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	@Nullable
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data,
			@Nullable CompoundNBT tag) {
		return data;
	}

	/**
	 * The placement rule of most mobs: the block below is not air.
	 */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// Every reason is tested here, unlike Minecraft, where a spawner reason always passes.
		return !world.func_175623_d(pos.func_177977_b());
	}
}
