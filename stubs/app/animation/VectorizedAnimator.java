// Stands in for Compose's VectorizedAnimationSpec.
package app.animation;

public interface VectorizedAnimator {
}
