package pl.pellefen.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ThemeSettingsStartContinuation(private val activity: ThemeSettingsActivity) {
    suspend fun invokeSuspend() {
        // Collection restarts on each start and is cancelled when the activity stops.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ThemeSettingsStartCollector(activity).invokeSuspend()
        }
    }
}
