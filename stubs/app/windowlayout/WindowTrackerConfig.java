// Stands in for Jetpack WindowManager's WindowInfoTracker settings: no extension backend, no decorator.
package app.windowlayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WindowTrackerConfig {
    public static final Lazy<Object> backendProvider = LazyKt.lazyOf(null);
    public static final Object decoratorHolder = new Object();

    private WindowTrackerConfig() {
    }
}
