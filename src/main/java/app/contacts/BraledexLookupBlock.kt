/*
 * Walks the ids in their iteration order, fetching each from the repository and emitting only the
 * non-null results to the collector, so an id that appears twice is fetched and emitted twice.
 */
package app.contacts

import app.braledex.BraledexRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The flow body of ContactNameResolver.fetchLookupValues: emits the directory entry of each GG number found. */
class BraledexLookupBlock(
    private val ids: Collection<Int>,
    private val repository: BraledexRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            for (id in ids) {
                val contact = repository.fetch(id)
                if (contact != null) {
                    collector.emit(contact)
                }
            }
        }
        // Starts the body on the caller's thread with the given continuation, and returns
        // COROUTINE_SUSPENDED if a fetch or an emit suspends.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
