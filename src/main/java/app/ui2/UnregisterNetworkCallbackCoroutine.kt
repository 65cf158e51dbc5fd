/*
 * Runs from onStop: stops both jobs that onStart starts, then unregisters networkCallback from the
 * ConnectivityManager.
 */
package app.ui2

import android.net.ConnectivityManager
import kotlinx.coroutines.cancelAndJoin

internal suspend fun LoginStateAwareActivity.unregisterNetworkCallback() {
    stateJob.cancel()
    // Joining lets the registering coroutine finish cancelling before the callback is
    // unregistered.
    profileJob?.cancelAndJoin()
    val connectivityManager = applicationContext.applicationContext
        .getSystemService(ConnectivityManager::class.java)
    try {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    } catch (e: IllegalArgumentException) {
        // Thrown when the callback is not registered.
    }
}
