/*
 * When enabled, hands the uploader a flow over the progress channel. It throws if the uploader
 * returns without ever having started to collect that flow.
 */
package app.progress

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart

class ProgressCollector(
    private val settings: ParticipantAdapter,
    private val uploader: suspend (Flow<Any?>) -> Unit,
    private val config: ActionsConfig
) {
    suspend fun collect() {
        if (settings.enabled) {
            var progress = false
            val c = config.progressChannel as Channel<Any?>
            // onStart sets the flag when collection begins; consumeAsFlow allows only one
            // collection, since collecting it consumes the channel.
            val n = c.consumeAsFlow().onStart { progress = true }
            uploader(n)
            if (!progress) {
                throw IllegalStateException("You must collect the progress flow")
            }
        }
    }
}
