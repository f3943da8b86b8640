// Stand-in for Forge's RenderingRegistry: maps each entity class to its render factory.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

	private RenderingRegistry() {
	}

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass,
			IRenderFactory<? super T> factory) {
		// The factory is only stored here, while Forge later calls it to build renderers.
		FACTORIES.put(entityClass, factory);
	}

	public static IRenderFactory<?> getRenderFactory(Class<?> entityClass) {
		return FACTORIES.get(entityClass);
	}
}
