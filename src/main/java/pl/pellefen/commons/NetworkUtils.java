/*
 * Three checks on the active network from ConnectivityManager; each gives false when the service
 * or an active network is missing. isConnected needs a finished connection, isOnline also counts
 * one still connecting, and isMobileNetwork checks only the type.
 */
package pl.pellefen.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The state of the network connection. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A mobile network counts here even while it is still connecting.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
