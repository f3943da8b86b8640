// Stand-in for Minecraft's LayerRenderer: keeps the renderer it belongs to.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final EntityRenderer<T> renderer;

	public LayerRenderer(EntityRenderer<T> renderer) {
		this.renderer = renderer;
	}

	public EntityRenderer<T> getRenderer() {
		return renderer;
	}
}
