// Stands in for Compose's DurationBasedAnimationSpec: makes a duration-based vectorized spec.
package app.animation;

public interface SpecFactory extends VectorizedSpec {
    VectorizedDurationAnimator create(TwoWayConverter converter);

    @Override
    default VectorizedAnimator vectorize(TwoWayConverter converter) {
        return create(converter);
    }
}
