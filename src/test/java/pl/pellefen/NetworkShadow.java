package pl.pellefen;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Android tells a newly registered default-network callback, in a later message, that the network
 * is there; Robolectric's shadow does not (robolectric.properties names this one).
 */
@Implements(ConnectivityManager.class)
public class NetworkShadow extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        Network network = getActiveNetwork();
        if (network != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getNetworkCallbacks().contains(callback)) {
                    callback.onAvailable(network);
                }
            });
        }
    }
}
