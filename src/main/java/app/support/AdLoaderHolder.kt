package app.support

import ads.admob.InterstitialAdCallback
import ads.admob.InterstitialLoadAction
import ads.admob.LoadedInterstitial
import ads.admob.Loading
import ads.admob.NotLoaded
import android.app.Activity
import android.content.Context
import app.configurator.RemoteConfigurator
import com.google.android.gms.ads.AdRequest
import flows.MutableFlowState
import flows.ReadOnlyFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One ad slot: its load state (NotLoaded, Loading, then LoadedInterstitial or
 * FailedToLoadInterstitial) and the SDK callback that publishes the answer into it.
 */
class AdLoaderHolder(@JvmField val context: Context) {
    @JvmField val stateFlow = MutableFlowState(NotLoaded.INSTANCE)
    @JvmField val readOnlyState = ReadOnlyFlowState(stateFlow.flow)
    @JvmField val callback = InterstitialAdCallback(this)

    /** True while a loaded ad waits to be shown. */
    fun isAdAvailable(): Boolean = stateFlow.value is LoadedInterstitial

    /** Shows the loaded interstitial once; false when none is loaded. */
    fun tryShowInterstitial(activity: Activity, listener: Any?): Boolean {
        val loaded = stateFlow.value as? LoadedInterstitial ?: return false
        stateFlow.updateState(null, NotLoaded.INSTANCE)
        loaded.interstitialAd.show(activity)
        return true
    }

    companion object {
        /** Requests an ad for the unit on the main thread, as the SDK expects; the callback answers. */
        @JvmStatic
        suspend fun load(holder: AdLoaderHolder, activity: Activity?, adUnitId: String?) {
            holder.stateFlow.updateState(null, Loading.INSTANCE)
            val request = AdRequest.Builder().build() as requests.AdRequest
            @Suppress("UNCHECKED_CAST")
            val action = InterstitialLoadAction(activity, adUnitId, request, holder, null) as suspend CoroutineScope.() -> Unit
            withContext(Dispatchers.Main, action)
        }

        /** Loads the chat interstitial unit. */
        @JvmStatic
        suspend fun load(holder: AdLoaderHolder, activity: Activity?) =
            load(holder, activity, RemoteConfigurator.getInstance(holder.context).getString("admob_chat_interstitial_unit_id"))
    }
}
