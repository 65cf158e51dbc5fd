package app.init

import eventbus.FieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * Runs for the life of the app from ErrorEventHandler: every value sent on the unbounded app
 * channel reaches the handler as an event, the same as one posted on the bus.
 */
class StorageProvider(private val handler: ErrorEventHandler, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChannelDefaults.unlimitedChannelFlow.collect { value -> handler.onEvent(FieldValue(value)) }
    }
}
