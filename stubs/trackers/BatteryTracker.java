// Stands in for WorkManager's BatteryNotLowTracker log tag holder under a plain name.
package trackers;

public final class BatteryTracker {
    public static final String tag = "BatteryNotLowTracker";

    private BatteryTracker() {
    }
}
