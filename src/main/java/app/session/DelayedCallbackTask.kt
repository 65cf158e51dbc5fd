/*
 * Runs a callback after a delay, but only if this coroutine is still the job registered for its
 * request id.
 */
package app.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import pl.pellefen.ggservice.GGService
import kotlin.coroutines.coroutineContext

class DelayedCallbackTask(
    private val delayMillis: Long,
    private val service: GGService,
    private val requestId: Int,
    private val callback: suspend () -> Unit
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // The two-argument remove succeeds only when requestId still maps to this very job, so a
        // job that was replaced or removed meanwhile skips the callback.
        if (service.scheduledJobs.remove(requestId, coroutineContext.job)) {
            callback()
        }
    }
}
