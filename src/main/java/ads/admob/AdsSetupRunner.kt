/*
 * Runs a one-shot ad preload for a drawer activity as a suspend function of a coroutine scope. The
 * loader's isLoading flag makes overlapping calls return at once.
 */
package ads.admob

import app.ui2.MainDrawerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class AdsSetupRunner(
    private val adsManager: NativeAdLoader,
    private val activityDrawer: MainDrawerActivity
) : suspend (CoroutineScope) -> Unit {

    constructor(adsManager: NativeAdLoader, activityDrawer: MainDrawerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(adsManager, activityDrawer)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val isLoading = adsManager.isLoading
        // Only one caller can move the flag from false to true; any other caller returns without
        // touching it.
        if (!isLoading.compareAndSet(false, true)) {
            return
        }

        try {
            if (NativeAdLoader.isAnyLoading(adsManager)) {
                return
            }

            adsManager.dispatcher.launch {
                PreloadTask(adsManager, activityDrawer).run()
            }.join()
        } finally {
            // Runs on every exit once the flag is claimed, including the isAnyLoading return, so a
            // later call can start.
            isLoading.set(false)
        }
    }

}
