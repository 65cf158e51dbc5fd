package app.notifications

import kotlinx.coroutines.CoroutineScope

/** Runs a task of the center in its coroutine scope. */
class RunnableWrapper(private val task: Runnable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}

/** A contact the center's notifications are about has changed: the contact screens reload it. */
class ContactNotifyRunnable(@Suppress("UNUSED_PARAMETER") contact: Any?, private val center: NotificationCenter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ManagerTask(center, 2, 0.toByte()).run()
    }
}
