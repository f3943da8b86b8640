// Stand-in for Minecraft's Model: texture width and height.
package net.minecraft.client.renderer.entity.model;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
