// Stands in for Compose's animation helpers: Float.VectorConverter, AnimationState.copy, the duration scale.
package animation;

public final class Animations {
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            v -> new AnimationVector(((Number) v).floatValue()), v -> ((AnimationVector) v).value);

    private Animations() {
    }

    public static AnimatedValue copy(AnimatedValue state, float value) {
        return new AnimatedValue(state.converter, value, state.velocityVector, state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }

    /** Animations run at normal speed (Compose reads the motion duration scale from the context). */
    public static float durationScale(Object context) {
        return 1f;
    }

    public static void syncState(Object scope, Object state) {
    }
}
