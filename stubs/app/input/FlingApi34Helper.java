// Stand-in for androidx.core's API 34 fling helpers: per-device fling limits and per-axis velocity.
package app.input;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class FlingApi34Helper {
    private FlingApi34Helper() {
    }

    public static int getMinimumFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMinimumFlingVelocity(deviceId, axis, source);
    }

    public static int getMaximumFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMaximumFlingVelocity(deviceId, axis, source);
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }
}
