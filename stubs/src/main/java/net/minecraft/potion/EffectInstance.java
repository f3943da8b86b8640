// Stand-in for Minecraft's EffectInstance: an effect with its remaining ticks and amplifier.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect getPotion() {
		return effect;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/**
	 * Takes the stronger amplifier, or the longer duration at the same amplifier, of another
	 * instance of the same effect.
	 */
	public boolean combine(EffectInstance other) {
		if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		return false;
	}

	/**
	 * One tick: true while ticks remain.
	 */
	public boolean tick() {
		// Only counts down; unlike Minecraft, the effect itself never acts.
		return --duration > 0;
	}
}
