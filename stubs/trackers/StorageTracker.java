// Stands in for WorkManager's StorageNotLowTracker log tag holder under a plain name.
package trackers;

public final class StorageTracker {
    public static final String tag = "StorageNotLowTracker";

    private StorageTracker() {
    }
}
