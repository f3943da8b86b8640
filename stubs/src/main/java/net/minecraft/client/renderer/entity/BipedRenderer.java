// Stand-in for Minecraft's BipedRenderer: a mob renderer with a biped model; every use in the mod supplies the texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;

public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
	public BipedRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		// Adds no head, elytra or held-item layers, unlike Minecraft.
		super(renderManager, model, shadowSize);
	}
}
