package app.consent

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine requests a forced consent information update.
 */
class ConsentInfoUpdate(
    private val consentManager: ConsentManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passing true bypasses the once-only guard, so the request is sent again even after an
     * earlier update.
     */
    override suspend fun invoke(r: CoroutineScope) {
        consentManager.requestConsentUpdate(activity, true)
    }
}
