// Stand-in for Minecraft's ItemRenderer: an object to hand to renderers; nothing is drawn.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
