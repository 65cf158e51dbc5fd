package ads.admob

import app.ui2.MainDrawerActivity
import kotlinx.coroutines.launch

class AdsSetupRunner(
    private val adsManager: NativeAdLoader,
    private val activityDrawer: MainDrawerActivity
) {

    suspend fun run() {
        val isLoading = adsManager.isLoading
        // Only one run at a time; a caller arriving while the flag is set returns at once.
        if (!isLoading.compareAndSet(false, true)) {
            return
        }

        try {
            if (NativeAdLoader.isAnyFailed(adsManager)) {
                return
            }

            // Joining keeps the flag set until preloading finishes.
            val adScope = adsManager.dispatcher.adScope
            adScope.scope.launch {
                PreloadTask(adScope, activityDrawer).run()
            }.join()
        } finally {
            // Reset even on early return or exception, so later runs are not blocked.
            isLoading.set(false)
        }
    }

}
