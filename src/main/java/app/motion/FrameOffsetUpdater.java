/*
 * Receives a zoom factor and a pan for each gesture event. Only when enabled, it multiplies the
 * current scale by the factor and shifts the offset by the pan scaled with the resulting scale.
 */
package app.motion;

import T7.y_2;

// Applies a zoom change and a pan change to the state while enabled.
public final class FrameOffsetUpdater implements j8.f_2 {
    public final boolean enabled;
    public final OffsetScaleState state;

    public FrameOffsetUpdater(boolean enabled, OffsetScaleState state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        float floatValue = (Float) obj;
        final D0.b_2 pan = (D0.b_2) obj2;
        if (this.enabled) {
            final OffsetScaleState state = this.state;
            // Factors compound. Scale 2 with factor 1.5 requests 3, which is then clamped to the
            // state's range.
            state.setScale(state.scale.g() * floatValue);
            final long offset = state.getOffset();
            // Reads the scale after setScale, so the pan is multiplied by the clamped scale
            // actually stored. updateOffset then bounds the sum.
            state.updateOffset(D0.b_2.f(offset, D0.b_2.g(state.scale.g(), pan.a)));
        }
        return y_2.a;
    }
}
