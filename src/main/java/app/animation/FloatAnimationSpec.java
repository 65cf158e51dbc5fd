package app.animation;

import app.support.FloatVectorizedAnimation;

/* Animation spec computed on float values from a start value, an end value and an initial velocity. */
public interface FloatAnimationSpec extends VectorizedSpec {

	// Wraps this spec in a vectorized animation.
	@Override
	default VectorizedAnimator vectorize(TwoWayConverter converter) {
		// converter is not used. Every call wraps this same float spec.
		return new FloatVectorizedAnimation(this);
	}

	/**
	 * Duration is in nanoseconds and may depend on all three values.
	 */
	long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

	/**
	 * playTimeNanos counts from the start. getValue passes the full duration here.
	 */
	float getValueFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

	// Evaluates getValueFromNanos at the end of the duration.
	default float getValue(float initialValue, float targetValue, float initialVelocity) {
		return getValueFromNanos(initialValue, targetValue, initialVelocity, getDurationNanos(initialValue, targetValue, initialVelocity));
	}

	float getVelocityFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);
}
