// Stands in for WorkManager's Constraints (the stand-in WorkManager takes them as met).
package workconfig;

import java.util.Set;

public final class Constraints {
    public final Object networkRequest;
    public final int requiredNetworkType;

    /**
     * Only the network request and type are kept; the other arguments are ignored.
     */
    public Constraints(Object networkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
                       boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
                       long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
    }
}
