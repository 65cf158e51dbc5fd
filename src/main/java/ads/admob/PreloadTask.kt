package ads.admob

import android.app.Activity
import app.configurator.RemoteConfigurator
import app.consent.ConsentManager
import app.support.AdLoaderHolder

/**
 * Loads the interstitial ahead of time, so that one is ready when the screen next may show it.
 * Nothing is requested while one is loaded or loading, without a unit id, without consent to ads,
 * or when the SDK failed to start.
 */
class PreloadTask(private val adsManager: NativeAdLoader, private val activity: Activity) {
    suspend fun run() {
        val holder = adsManager.loader
        val state = holder.stateFlow.value
        if (state is LoadedInterstitial || state is Loading) {
            return
        }
        val adUnitId = RemoteConfigurator.getInstance(adsManager.appContext).getString("admob_chat_interstitial_unit_id")
        if (adUnitId.isEmpty()) {
            return
        }
        if (!ConsentManager.get(adsManager.appContext).needsConsentForm(activity)) {
            return
        }
        if (!adsManager.mobileAdsInit.await()) {
            return
        }
        AdLoaderHolder.load(holder, activity, adUnitId)
    }
}
