package broadcast

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide events that the running messaging service follows: the active account's changes (AppDatabase emits them). */
object AppEvents {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
