/*
 * Runs one of five suspend actions chosen by the integer type, casting the untyped target to the
 * class that action expects. A target of the wrong class for its type fails with
 * ClassCastException. Types 1 and 3 return the target's own result; every other type returns Unit
 * once its work finishes.
 */
package notifications

import app.concurrent.HttpException
import app.concurrent.MainThreads
import app.session.ServiceFinishCoroutine
import c2.C_2
import g0.l3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import pl.pellefen.ggservice.GGService

/**
 * Suspend block shared by several callers; [type] selects what is done with [target].
 */
class DispatchCoroutine(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.type) {
            0 -> {
                val helper = this.target as MessageNotificationManager
                if (MainThreads.isMainThread()) {
                    throw HttpException("It can't be called from the main thread")
                }

                // Type 0 empties every queued conversation and then forces a rebuild.
                // ClearConversationCoroutine does the same for a single hash, and this branch has
                // the same main-thread guard.
                helper.messageQueue.clearAll()
                helper.refreshNotification(true)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = this.target as suspend () -> Any?
                return lambda.invoke()
            }

            2 -> {
                val service = this.target as GGService
                // Type 2 switches to the main dispatcher and waits for ServiceFinishCoroutine to
                // finish with the service; its result is discarded.
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Main,
                    ServiceFinishCoroutine(service, null) as suspend CoroutineScope.() -> Any?
                )
            }

            3 -> {
                val request = this.target as C_2
                return request.e()
            }

            else -> {
                val launchScope = this.target as l3_2
                val uiHandler = launchScope.b
                uiHandler.c.value = true

                // Any type other than 0 to 3, negatives included, lands here. The flag is set
                // first; the coroutine then stays suspended until whoever holds the continuation
                // stored in c resumes it, or the job is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    launchScope.c = continuation
                }
            }
        }
        return Unit
    }
}
