/*
 * Builds asynchronous Handlers by calling Handler.createAsync through reflection, and at object
 * initialization tries once to wrap such a handler for the main looper.
 */
package app.async

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    // null when no handler could be created for the main looper
    private val immediateHandler: ImmediateHandler? = runCatching {
        ImmediateHandler(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createAsyncHandler(looper: Looper): Handler {
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
