/*
 * Shuts the service session down: it cancels the service scope, then, if startup completed,
 * detaches listeners, closes the connection and clears the account store's link to this service.
 */
package app.session

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import pl.pellefen.ggservice.GGService

class ServiceTeardownTask(private val service: GGService) {
    suspend operator fun invoke() {
        // The scope is cancelled and joined first, so no service coroutine runs during teardown.
        service.scope.coroutineContext.job.cancelAndJoin()
        if (service.starting) return
        service.contactManager.removeListener(service.chatEventRouter)

        val r = service.ggConnectionManager
        // Locks are taken in the order manager, service, protocol client.
        synchronized(r) {
            synchronized(r.service) {
                val client = r.service.ggProtocol
                val description = r.statusText
                synchronized(client) {
                    client.connectWithTimeout(1.toByte(), description, false, 1L)
                }
            }
            r.service.ggProtocol.reconnectPending = false
            r.service.ggProtocol.scheduleReconnect(1)
        }
        service.prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(service)

        service.getAccountStore().setConnectionState(service.accountId, 0.toByte())
        // The store's service reference is cleared only while it still points to this instance.
        if (service.getAccountStore().ggService === service) service.getAccountStore().ggService = null
    }
}
