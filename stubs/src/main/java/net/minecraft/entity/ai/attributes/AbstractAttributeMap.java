// Stand-in for Minecraft's AbstractAttributeMap: the attributes an entity has registered.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered: " + attribute.func_111108_a());
		IAttributeInstance instance = new Instance(attribute.getDefaultValue());
		instances.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance getAttributeInstance(IAttribute attribute) {
		return instances.get(attribute);
	}

	private static class Instance implements IAttributeInstance {
		private double base;

		Instance(double base) {
			this.base = base;
		}

		@Override
		public double func_111125_b() {
			return base;
		}

		@Override
		public void func_111128_a(double value) {
			base = value;
		}

		/**
		 * Returns the base value with no modifiers and no clamping, unlike Minecraft, where the
		 * value applies modifiers and clamps to the range.
		 */
		@Override
		public double func_111126_e() {
			return base;
		}
	}
}
