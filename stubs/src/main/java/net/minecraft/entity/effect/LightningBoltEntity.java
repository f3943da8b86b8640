// Stand-in for Minecraft's LightningBoltEntity: a bolt at a point; what it strikes is told through onStruckByLightning.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class LightningBoltEntity extends Entity {
	/**
	 * Unlike Minecraft, effectOnly is ignored.
	 */
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(null, world);
		func_70107_b(x, y, z);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
