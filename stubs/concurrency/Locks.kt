// Stand-in for kotlinx.coroutines.sync's Mutex.withLock under a renamed name.
package concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun <T> runLocked(mutex: Mutex, block: suspend () -> T): T = mutex.withLock { block() }
