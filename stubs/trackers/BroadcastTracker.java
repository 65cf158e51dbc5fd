// Stands in for WorkManager's BroadcastReceiverConstraintTracker under a plain name: type 0 charging, 1 battery, else storage.
package trackers;

public class BroadcastTracker extends ConstraintTracker {
    public final int type;

    public BroadcastTracker(int type) {
        this.type = type;
    }
}
