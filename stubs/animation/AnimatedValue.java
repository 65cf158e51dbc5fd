// Stands in for Compose's AnimationState: the animated value (as state), its velocity and timing.
package animation;

import runtime.ComposerState;

public class AnimatedValue {
    public final TwoWayConverter converter;
    public final ComposerState valueState;
    public final Object velocityVector;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean isRunning;

    public AnimatedValue(TwoWayConverter converter, Object value, Object velocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = new ComposerState(value);
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public AnimatedValue(TwoWayConverter converter, Object value) {
        // Zero velocity comes from converting 0f; Compose instead zeroes a vector built from the
        // value.
        this(converter, value, converter.toVector.invoke(0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
