/*
 * Describes an eased animation by delay, repeat count and easing, and turns those three values
 * into an EasingAnimation; equality and hashing use the same three fields.
 */
package app.animation;

import app.motion.EasingAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class EasingSpec implements SpecFactory {

	public final int delay;
	public final int repeatCount;
	public final Easing easing;

	/**
	 * Bit 4 of flags replaces easing with Easings.LINEAR, and repeatCount is always 0 here; for
	 * example, flags = 4 yields (delay, 0, LINEAR).
	 */
	public EasingSpec(int delay, Easing easing, int flags) {
		this(delay, 0, (flags & 4) != 0 ? Easings.LINEAR : easing);
	}

	public EasingSpec(int delay, int repeatCount, Easing easing) {
		this.delay = delay;
		this.repeatCount = repeatCount;
		this.easing = easing;
	}

	@Override
	public final VectorizedDurationAnimator create(TwoWayConverter converter) {
		return new EasingAnimation(this.delay, this.repeatCount, this.easing);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof EasingSpec) {
			EasingSpec easingSpec = (EasingSpec) obj;
			return easingSpec.delay == this.delay && easingSpec.repeatCount == this.repeatCount && Intrinsics.areEqual(easingSpec.easing, this.easing);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Example: delay 100, repeatCount 2 and an easing hash h give (3100 + h) * 31 + 2.
		return ((((this.delay * 31) + this.easing.hashCode()) * 31) + this.repeatCount);
	}
}
