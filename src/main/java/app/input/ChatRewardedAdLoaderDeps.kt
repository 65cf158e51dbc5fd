package app.input

import ads.admob.NativeAdLoader
import ads.admob.RewardedAdLoadAction
import app.configurator.RemoteConfigurator
import app.consent.ConsentManager
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * What the chat's rewarded ad load works with: the ad loader's rewarded slot (its state and SDK
 * callback), the remote configuration, consent, and the lock that lets one load run at a time.
 */
class ChatRewardedAdLoaderDeps(private val adsManager: NativeAdLoader) {
    val appContext get() = adsManager.appContext
    val remoteConfig: RemoteConfigurator get() = RemoteConfigurator.getInstance(appContext)
    val consent: ConsentManager get() = ConsentManager.get(appContext)
    val mutableState: MutableStateFlow<Any?> get() = adsManager.adState.flow.flow
    val state: StateFlow<Any?> get() = mutableState
    val loadLock = Mutex()

    /** Requests the rewarded ad; RewardedAdCallback publishes the answer into the slot's state. */
    suspend fun loadRewarded(adUnitId: String, adRequest: AdRequest) {
        @Suppress("UNCHECKED_CAST")
        val action = RewardedAdLoadAction(adsManager.adState, adUnitId, adRequest as requests.AdRequest, null) as suspend CoroutineScope.() -> Unit
        coroutineScope(action)
    }
}
