package profile

import app.init.ContentVariables
import kotlinx.coroutines.CoroutineScope

/** Launched after a profile changed (Profile.requestSync): tells the profile's watchers. */
class EditorListener(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentVariables.profileEvents.emit(events.DrawerDataChangedEvent())
    }
}
