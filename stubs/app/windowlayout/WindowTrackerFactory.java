// Stands in for Jetpack WindowManager's WindowInfoTracker companion.
package app.windowlayout;

public final class WindowTrackerFactory {
    public static final WindowTrackerFactory companion = new WindowTrackerFactory();

    private WindowTrackerFactory() {
    }
}
