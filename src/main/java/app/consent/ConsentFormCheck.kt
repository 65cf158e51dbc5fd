/*
 * Decides, when consent is enabled, whether a consent form is due, and starts loading it through
 * UMP only if it is due and available; the decision is returned either way.
 */
package app.consent

import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import notifications.ReplyTextBlock

/**
 * This coroutine checks whether the consent form should be shown and loads it when it is available.
 */
class ConsentFormCheck(
    private val consentManager: ConsentManager,
    private val activityRef: i.j
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(r: CoroutineScope): Boolean {
        if (!consentManager.consentEnabled) {
            return false
        }
        // Both checks must pass. The first always runs and may request a consent info update.
        // While lastConsentCheckMillis is still 0, the gap of more than 43,200,000 ms is met at
        // once.
        val shouldShow = ConsentManager.shouldShowConsentForm(consentManager, activityRef)
                && (System.currentTimeMillis() - consentManager.lastConsentCheckMillis) > 12 * 3600 * 1000L
        if (shouldShow && consentManager.consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(
                consentManager.context,
                ReplyTextBlock(5, activityRef, consentManager),
                com.applovin.impl.sdk.ad.h_2(13)
            )
        }
        return shouldShow
    }
}
