/*
 * On each animation frame, reads the animated progress and sets the state's scale to progress *
 * scale + offset. It then moves the state's offset to origin combined, through D0.b_2.f, with
 * progress applied to delta.
 */
package app.motion;

import T7.y_2;

import l0.j0_2;

import app.animation.j;
import kotlin.jvm.internal.Intrinsics;

// Animates the scale and moves the offset from origin by the animated fraction of delta.
public final class AnimateToScaledTarget implements j8.c_2 {
    public final OffsetScaleState state;

    @Override
    public final Object e(Object obj) {
        j animateTo = (j) obj;
        Intrinsics.checkNotNullParameter(animateTo, "$this$animateTo");
        final j0_2 progress = animateTo.e;
        // For example, progress 0.5, scale 2 and offset 1 give 2.0, which setScale then clamps to
        // the state's limits.
        final float s = ((Number) progress.getValue()).floatValue() * scale + offset;
        final OffsetScaleState state = this.state;
        state.setScale(s);
        final long u = D0.b_2.g(((Number) progress.getValue()).floatValue(), delta);
        // updateOffset bounds the offset using the current scale, so setScale has to run first for
        // the bound to match this frame.
        state.updateOffset(D0.b_2.f(origin, u));
        return y_2.a;
    }

    public AnimateToScaledTarget(OffsetScaleState state, float offset, float scale, long origin, long delta) {
        this.state = state;
        this.offset = offset;
        this.scale = scale;
        this.origin = origin;
        this.delta = delta;
    }

    public final float offset;
    public final float scale;
    public final long origin;
    public final long delta;
}
