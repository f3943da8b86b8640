// Stand-in for Minecraft's BipedModel: keeps its model size (the box inflation).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	private final float modelSize;

	public BipedModel() {
		this(0.0F);
	}

	public BipedModel(float modelSize) {
		this.modelSize = modelSize;
	}

	public float getModelSize() {
		return modelSize;
	}
}
