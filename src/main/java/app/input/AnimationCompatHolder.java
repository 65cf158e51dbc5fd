/*
 * Picks an animation implementation once, at construction: on API level 30 and above it wraps a
 * platform-created animation, and below that a legacy one, both built from the same duration,
 * interpolator and start delay.
 */
package app.input;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompatHolder {
    public AnimationImpl impl;

    public AnimationCompatHolder(int durationMillis,
                                 Interpolator interpolator,
                                 long startDelayMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformAnimationImpl(PlatformAnimations.create(durationMillis, interpolator, startDelayMillis));
        } else {
            this.impl = new LegacyAnimationImpl(durationMillis, interpolator, startDelayMillis);
        }
    }
}
