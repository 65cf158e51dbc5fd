// Stands in for WorkManager's NetworkStateTracker under a plain name.
package trackers;

import android.net.ConnectivityManager;

public class NetworkTracker extends ConstraintTracker {
    public final ConnectivityManager connectivityManager;

    public NetworkTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
