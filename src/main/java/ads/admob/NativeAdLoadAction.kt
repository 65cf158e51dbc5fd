package ads.admob

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The ad stack's start: initializes the Mobile Ads SDK and publishes the outcome in mobileAdsInit,
 * which every ad request awaits.
 */
class NativeAdLoadAction(
    private val adsManager: NativeAdLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adsManager.mobileAdsInit.complete(MobileAdsInitializer(adsManager).initialize())
    }
}
