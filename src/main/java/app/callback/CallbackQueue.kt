package app.callback

import java.util.Collections
import kotlinx.coroutines.CoroutineScope

/** The jobs queued to run in a scope (kind 14: the message notifications' refreshes); a pending one may be taken back. */
class CallbackQueue(val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") context: Any?, val kind: Int) {
    val queue: MutableList<Any> = Collections.synchronizedList(ArrayList())
}
