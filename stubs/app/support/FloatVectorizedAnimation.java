// Stands in for Compose's VectorizedFloatAnimationSpec: a float spec applied to each vector dimension.
package app.support;

public class FloatVectorizedAnimation implements app.animation.VectorizedAnimator {
    public final app.animation.FloatAnimationSpec spec;

    public FloatVectorizedAnimation(app.animation.FloatAnimationSpec spec) {
        this.spec = spec;
    }
}
