/*
 * Scale-only counterpart of AnimateToScaledTarget. Each frame it computes offset + progress *
 * scale and stores it through setScale, which clamps the value and skips unchanged ones.
 */
package app.motion;

import T7.y_2;

import app.animation.j;
import kotlin.jvm.internal.Intrinsics;

// Sets the scale to offset + animated value * scale on each animation frame.
public final class AnimateToTarget implements j8.c_2 {
    public final OffsetScaleState state;

    public AnimateToTarget(OffsetScaleState state, float offset, float scale) {
        this.state = state;
        this.offset = offset;
        this.scale = scale;
    }

    public final float offset;
    public final float scale;

    @Override
    public final Object e(Object obj) {
        j animateTo = (j) obj;
        Intrinsics.checkNotNullParameter(animateTo, "$this$animateTo");
        // For example, offset 1, scale 0.5 and progress 0.4 give 1.2 before clamping.
        final float newScale = ((Number) animateTo.e.getValue()).floatValue() * scale + offset;
        state.setScale(newScale);
        return y_2.a;
    }
}
