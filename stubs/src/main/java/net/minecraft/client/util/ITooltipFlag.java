// Stand-in for Minecraft's ITooltipFlag: whether advanced tooltips are shown.
package net.minecraft.client.util;

public interface ITooltipFlag {
	boolean isAdvanced();
}
