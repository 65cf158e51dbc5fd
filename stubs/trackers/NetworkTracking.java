// Stands in for WorkManager's network state helpers under a plain name.
package trackers;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import constraints.ConnectionState;

public final class NetworkTracking {
    public static final String tag = "NetworkStateTracker";

    private NetworkTracking() {
    }

    /**
     * Takes all four flags from capabilities, while WorkManager reads connected and roaming from
     * NetworkInfo instead.
     */
    public static ConnectionState activeState(ConnectivityManager manager) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return new ConnectionState(false, false, true, false);
        }
        return new ConnectionState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
    }
}
