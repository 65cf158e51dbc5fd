package app.callback

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Suspend jobs run one after another in a scope (kind 14: the message notifications' refreshes);
 * a job still waiting may be taken back out of the queue.
 */
class CallbackQueue(val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") context: Any?, val kind: Int) {
    val queue: MutableList<Any> = Collections.synchronizedList(ArrayList())
    private val running = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun enqueue(job: Any) {
        queue.add(job)
        scope.launch {
            running.withLock {
                if (queue.remove(job)) (job as suspend () -> Any?).invoke()
            }
        }
    }
}
