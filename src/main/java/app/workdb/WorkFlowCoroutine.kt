/*
 * Launches a ChatSearcher through CoroutineLauncher, and building it registers the caller's
 * observer on the work database's invalidation tracker.
 */
package app.workdb

import androidx.work.impl.WorkDatabase_Impl
import app.coroutines.SuspendFunction
import app.scope.CoroutineLauncher
import app.support.InvalidationObserver

class ChatSearcher(private val database: WorkDatabase_Impl, dispatcher: SuspendFunction, table: Array<String>, observer: InvalidationObserver) : InvalidationObserver(table, dispatcher) {
    init {
        // Weak registration means the tracker does not keep the observer alive.
        database.invalidationTracker.addWeakObserver(observer)
    }

    override suspend fun process() {
    }
}

suspend fun SuspendFunction.runWorkFlow(db: WorkDatabase_Impl, table: Array<String>, observer: InvalidationObserver) {
    CoroutineLauncher.runInScope(ChatSearcher(db, this, table, observer))
}
