/*
 * Empties pendingLoads, awaiting each entry and calling a() on any non-null result, then empties
 * readyAds and calls a() on each entry.
 */
package app.braledex.ui

internal suspend fun PublicDirectoryViewModel.cleanupAds() {
    while (true) {
        val pending = pendingLoads.poll() ?: break
        pending.await()?.a()
    }
    while (true) {
        val ready = readyAds.poll() ?: break
        ready.a()
    }
}
