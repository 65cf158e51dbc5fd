package app.ui2

import app.init.ContentVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Started with the drawer screen: posts the badge refresh (drawerLauncher) to run after the current frame, then
 * refreshes the drawer (DrawerStateHandler kind 1) on the main thread each time the profile changes, its own status too.
 */
class DelayedActionCoroutine(private val activity: MainDrawerActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainDrawerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.theme.post(activity.drawerLauncher)
        val drawer = DrawerStateHandler(activity, 1)
        ContentVariables.profileEvents.collect { withContext(Dispatchers.Main) { drawer.emit(it) } }
    }
}
