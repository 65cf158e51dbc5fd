package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs a block in a given coroutine context (the notification manager's dispatcher).
 */
object CoroutineRunner {
    @JvmStatic
    suspend fun ensureContextThenRun(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        AppUtils.ensureContextThenRun(context, block)
}
