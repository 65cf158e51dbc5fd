/*
 * Wraps the platform EdgeEffect so that every absorb, pull and release first resets pullDistance
 * to zero and then runs the normal effect; displayDensity is read once at construction from t1_2.a
 * for the context.
 */
package app.chat;

import android.content.Context;
import android.widget.EdgeEffect;

import com.google.android.gms.internal.measurement.t1_2;

public final class PullEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float displayDensity;

    public PullEdgeEffect(Context context) {
        super(context);
        this.displayDensity = t1_2.a(context).a * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        // Reset before delegating, so pullDistance reads zero whenever the superclass handles the
        // event.
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
