package app.ui2

import android.net.ConnectivityManager

/**
 * Registers the screen's network callback through the application context; unregisterNetworkCallback
 * removes it.
 */
internal suspend fun LoginStateAwareActivity.registerNetworkCallback() {
    applicationContext.applicationContext
        .getSystemService(ConnectivityManager::class.java)
        .registerDefaultNetworkCallback(networkCallback)
}
