/*
 * Runs ThemeSettingsLoadCoroutine for the activity each time it reaches STARTED; repeatOnLifecycle
 * cancels the block when the activity drops below STARTED and suspends until the lifecycle is
 * destroyed.
 */
package pl.pellefen.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ThemeSettingsStartContinuation(private val activity: ThemeSettingsActivity, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (ThemeSettingsLoadCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
