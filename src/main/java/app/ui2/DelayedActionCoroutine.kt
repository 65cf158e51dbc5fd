package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started with the drawer screen: posts the badge refresh (drawerLauncher) to run after the current frame. */
class DelayedActionCoroutine(private val activity: MainDrawerActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainDrawerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.theme.post(activity.drawerLauncher)
    }
}
