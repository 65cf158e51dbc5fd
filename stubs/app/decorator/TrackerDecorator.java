// Stands in for Jetpack WindowManager's WindowInfoTracker decorator (passes the tracker on unchanged).
package app.decorator;

public final class TrackerDecorator {
    public final int kind;

    public TrackerDecorator(int kind) {
        this.kind = kind;
    }
}
