/*
 * Coroutine body that asks ConsentManager for a forced consent info update, which skips the
 * once-only guard so each run reaches UMP.
 */
package app.consent

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * This coroutine requests a forced consent information update.
 */
class ConsentInfoUpdate(
    private val consentManager: ConsentManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(consentManager: ConsentManager, activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(consentManager, activity)

    override suspend fun invoke(r: CoroutineScope) {
        consentManager.requestConsentUpdate(activity, true)
    }
}
