// Stand-in for Minecraft's IAttributeInstance: an entity's base value of an attribute, with modifiers (none in the stand-in).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111125_b();

	void func_111128_a(double value);

	double func_111126_e();
}
