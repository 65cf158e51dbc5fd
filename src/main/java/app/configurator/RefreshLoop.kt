package app.configurator

import kotlinx.coroutines.CoroutineScope

// Suspend block that refreshes the config when a download is due and then clears the fetching flag.
internal class RefreshLoop(
    private val controller: RemoteConfigurator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val marker = RemoteConfigurator.downloadLock
        if (controller.isDownloadDue()) {
            controller.refreshConfig()
        }
        // Runs whether or not a download was due, so the fetching flag is reset either way.
        controller.fetching.set(false)
    }
}
