/*
 * Starts a chat rewarded ad load on Dispatchers.Default, passing the loader's cache as the
 * rewarded loader's dependencies.
 */
package ads.admob

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsStarter(
    private val adsManager: NativeAdLoader,
    private val activity: Activity
) {

    suspend fun start() {
        val cache = adsManager.cache
        withContext(Dispatchers.Default) {
            ChatRewardedAdLoader(cache, activity).load()
        }
    }

}
