package dorrilia.entity;

import dorrilia.DorriliaModElements;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A chicken that the walkers' goals name as a target; nothing registers or spawns its type.
 */
@DorriliaModElements.ModElement.Tag
public class BluechikenEntity extends DorriliaModElements.ModElement {
	public BluechikenEntity(DorriliaModElements instance) {
		super(instance, 413);
	}

	/**
	 * Takes the (type, world) pair an EntityType factory supplies, and passes both straight to
	 * AnimalEntity.
	 */
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * NetworkHooks builds Forge's spawn packet, so clients can create this modded entity.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
