// Stand-in for androidx.core.view.VelocityTrackerCompat's table of rotary-encoder fallbacks, one per tracker.
package app.input;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class PartType {
    public static final Map<VelocityTracker, RotaryVelocityState> rotaryStates = Collections.synchronizedMap(new WeakHashMap<>());

    private PartType() {
    }
}
