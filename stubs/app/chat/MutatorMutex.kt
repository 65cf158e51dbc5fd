// Stands in for Compose foundation's MutatorMutex (and MutatePriority, the mutate block) under app.chat names.
package app.chat

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutatePriority { Default, UserInput, PreventUserInput }

/** One mutation at a time: a new one cancels the running one unless that one has a higher priority. */
class MutatorMutex {
    private class Mutator(val priority: MutatePriority, val job: Job)

    private val current = AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R =
        coroutineScope {
            val mutator = Mutator(priority, coroutineContext[Job]!!)
            while (true) {
                val old = current.get()
                if (old != null && old.priority > priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (current.compareAndSet(old, mutator)) {
                    old?.job?.cancel()
                    break
                }
            }
            mutex.withLock {
                try {
                    block()
                } finally {
                    current.compareAndSet(mutator, null)
                }
            }
        }
}

/** The block a caller hands to coroutineScope: runs [block] under [mutex] at [priority]. */
class MutateBlock(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.mutate(priority) { (block as suspend () -> Any?).invoke() }
}
