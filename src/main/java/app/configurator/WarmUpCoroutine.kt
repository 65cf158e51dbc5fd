package app.configurator

import app.init.ChannelDefaults
import app.roulette.CoroutineAction
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [ChannelDefaults.events] for as long as the calling scope is
 * active, handing every emitted value to the collector bound to [session].
 * A shared flow never completes, so this function only ends by cancellation.
 *
 * @param session the owner passed to the collector
 */
internal suspend fun warmUpCoroutine(session: RemoteConfigManager): Nothing {
    // Suspends here until the calling scope is cancelled, so no statement after this call would
    // ever run.
    ChannelDefaults.events.collect(CoroutineAction(10, session))
}

/** The warm-up as the block RemoteConfigManager launches. */
internal class WarmUpCoroutine(private val session: RemoteConfigManager, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        warmUpCoroutine(session)
    }
}
