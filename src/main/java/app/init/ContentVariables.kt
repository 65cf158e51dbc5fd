package app.init

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide event streams: profileEvents gets a value each time a profile's data changes. */
object ContentVariables {
    @JvmField
    val profileEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
}
