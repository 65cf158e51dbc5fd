// Stands in for WorkManager's BatteryChrgTracker log tag holder under a plain name.
package trackers;

public final class ChargingTracker {
    public static final String tag = "BatteryChrgTracker";

    private ChargingTracker() {
    }
}
