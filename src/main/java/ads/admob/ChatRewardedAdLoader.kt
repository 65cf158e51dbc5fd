package ads.admob

import android.app.Activity
import app.input.ChatRewardedAdLoaderDeps
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChatRewardedAdLoader(
    private val deps: ChatRewardedAdLoaderDeps,
    private val activity: Activity
) {

    /**
     * Returns without loading when the unit id is empty, the state is LoadedRewardedAd,
     * needsConsentForm returns false, or Mobile Ads initialization reported failure.
     */
    suspend fun load() {
        val unitId = deps.remoteConfig.getString("chat_limit_rewarded_ad_unit_id")
        if (unitId.isEmpty() || deps.state.value is LoadedRewardedAd) {
            return
        }

        if (!deps.consent.needsConsentForm(activity)) {
            return
        }

        val adsManager = NativeAdLoader.getInstance(deps.appContext)
        if (!adsManager.mobileAdsInit.await()) {
            return
        }

        // Only one rewarded ad load may be in flight at a time
        deps.loadLock.withLock {
            // Checking and setting the state under the same lock means a concurrent caller sees
            // LoadingState and returns instead of starting a second request.
            if (deps.state.value is LoadingState) {
                return
            }
            deps.mutableState.value = LoadingState
        }

        MobileAds.setAppMuted(false)
        val adRequest = AdRequest.Builder().build()

        // The request is issued on the main thread, as the Mobile Ads SDK expects for ad loads.
        withContext(Dispatchers.Main) {
            deps.loadRewarded(unitId, adRequest)
        }
    }
}
