package dorrilia.entity;

import dorrilia.DorriliaModElements;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A walker that the other mobs' goals name as a target; nothing registers or spawns its type.
 */
@DorriliaModElements.ModElement.Tag
public class BurnedmaskEntity extends DorriliaModElements.ModElement {
	public BurnedmaskEntity(DorriliaModElements instance) {
		super(instance, 404);
	}

	/**
	 * Takes the (type, world) pair an EntityType factory supplies, and passes both straight to
	 * MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity {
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
