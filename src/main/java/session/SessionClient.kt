/*
 * Shares gallery session updates: post emits into a shared flow, and the process-wide instance
 * from getOrCreate exposes that flow as updates.
 */
package session

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The gallery session's updates (what the gallery view model saves as they come).
 */
class SessionClient private constructor() {
    /**
     * There is no replay and there are 16 buffer slots: tryEmit drops an update when collectors
     * fall behind and the buffer is full, and an update posted while nothing collects is lost.
     */
    private val mutableUpdates = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val updates: SharedFlow<Any?> = mutableUpdates

    fun post(update: Any?) {
        mutableUpdates.tryEmit(update)
    }

    companion object {
        @Volatile
        private var instance: SessionClient? = null

        @JvmStatic
        fun getOrCreate(context: Context): SessionClient =
            instance ?: synchronized(this) { instance ?: SessionClient().also { instance = it } }
    }
}
