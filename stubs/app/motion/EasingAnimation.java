// Stands in for Compose's VectorizedTweenSpec: duration (ms), delay (ms) and easing.
package app.motion;

public final class EasingAnimation implements app.animation.VectorizedDurationAnimator {
    public final int durationMillis;
    public final int delayMillis;
    public final app.animation.Easing easing;

    public EasingAnimation(int durationMillis, int delayMillis, app.animation.Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
