// Stand-in for Minecraft's BipedArmorLayer: keeps its leggings and body armor models.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * Only holds the two models; unlike Minecraft's layer, it draws no armor.
 */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private final A modelLeggings;
	private final A modelArmor;

	public BipedArmorLayer(EntityRenderer<T> renderer, A modelLeggings, A modelArmor) {
		super(renderer);
		this.modelLeggings = modelLeggings;
		this.modelArmor = modelArmor;
	}

	public A getModelLeggings() {
		return modelLeggings;
	}

	public A getModelArmor() {
		return modelArmor;
	}
}
