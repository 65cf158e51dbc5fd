package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the premium state while the view is at least STARTED.
 */
internal suspend fun AdBannerFragment.collectOnStart() {
    // Collection is cancelled on stop and restarted on every start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectState()
    }
}
