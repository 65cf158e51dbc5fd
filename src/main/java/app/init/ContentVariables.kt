package app.init

import events.DrawerDataChangedEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide event streams: profileEvents gets a value each time a profile's data changes (the drawer's data too). */
object ContentVariables {
    @JvmField
    val profileEvents = MutableSharedFlow<DrawerDataChangedEvent>(extraBufferCapacity = 16)
}
