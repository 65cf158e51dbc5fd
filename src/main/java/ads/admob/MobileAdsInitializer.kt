/*
 * Turns MobileAds.initialize into a suspend call that returns a Boolean through
 * InitializationListener. If initialize throws, the error is reported and the call resumes with
 * false.
 */
package ads.admob

import app.crash.CrashReporter
import com.google.android.gms.ads.MobileAds
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MobileAdsInitializer(private val adsManager: NativeAdLoader) {

    suspend fun initialize() = suspendCoroutine { continuation: Continuation<Boolean> ->
        val onInitializationComplete = InitializationListener(continuation)

        try {
            MobileAds.initialize(adsManager.appContext, onInitializationComplete)
        } catch (th: Throwable) {
            CrashReporter.logThrowable(th)
            // resume throws if the continuation was already resumed; only that message is ignored,
            // and every other IllegalStateException is rethrown.
            try {
                continuation.resume(false)
            } catch (ise: IllegalStateException) {
                // ignore if already resumed
                if (ise.message == "Already resumed") {
                    null
                } else {
                    throw ise
                }
            }
        }
    }

}
