// Stand-in for Minecraft's EntityRendererManager: an object handed to render factories; it holds nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
	public EntityRendererManager() {
	}
}
