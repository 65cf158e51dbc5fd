// Stands in for Compose's AnimationSpec: vectorizes itself for a value type's converter.
package app.animation;

public interface VectorizedSpec {
    VectorizedAnimator vectorize(TwoWayConverter converter);
}
