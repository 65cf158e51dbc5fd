// Stand-in for Compose's animation helpers: a frame's value copied into a state, and the duration scale (1: no scale setting here).
package app.animation;

public final class Animations {
    private Animations() {
    }

    public static void syncState(AnimationScope scope, AnimationState state) {
        state.valueState.setValue(scope.valueState.getValue());
    }

    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}
