// Stands in for Compose's VectorizedDurationBasedAnimationSpec.
package app.animation;

public interface VectorizedDurationAnimator extends VectorizedAnimator {
}
