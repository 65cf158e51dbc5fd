/*
 * Performs the same guarded preload as the drawer-based runner, but as a no-argument suspend
 * function whose PreloadTask gets a FragmentActivity. The flag is claimed by compare-and-set and
 * released in finally on every exit.
 */
package ads.admob

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch

class AdsSetupWithContext(
    private val adsManager: NativeAdLoader,
    private val consentInfo: FragmentActivity
) : suspend () -> Unit {

    override suspend fun invoke() = run()

    suspend fun run() {
        val isLoading = adsManager.isLoading
        if (!isLoading.compareAndSet(false, true)) {
            return
        }

        try {
            if (NativeAdLoader.isAnyLoading(adsManager)) {
                return
            }

            // Same flow as AdsSetupRunner; joining keeps the flag set until preloading ends.
            adsManager.dispatcher.launch {
                PreloadTask(adsManager, consentInfo).run()
            }.join()
        } finally {
            isLoading.set(false)
        }
    }

}
