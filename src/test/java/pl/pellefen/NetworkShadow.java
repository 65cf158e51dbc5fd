package pl.pellefen;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Android tells a newly registered default-network callback, at once on its own thread, that the
 * network is there (here before the registration returns: on the test's main looper it could come
 * just as the session service's 100 ms no-network fallback runs, which then turns the connection
 * off), and a device's connected default network reaches the internet (INTERNET, VALIDATED);
 * Robolectric's shadow does neither (robolectric.properties names this one).
 */
@Implements(ConnectivityManager.class)
public class NetworkShadow extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        Network network = getActiveNetwork();
        if (network != null) {
            callback.onAvailable(network);
        }
    }

    @Implementation
    @Override
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        NetworkCapabilities capabilities = super.getNetworkCapabilities(network);
        if (capabilities != null && network != null && network.equals(getActiveNetwork())
                && getActiveNetworkInfo() != null && getActiveNetworkInfo().isConnected()) {
            capabilities = new NetworkCapabilities(capabilities);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return capabilities;
    }
}
