package app.ads3

import com.google.android.gms.ads.nativead.NativeAd

/** Native ads of the public directory list; the ad service stand-in serves none. */
class AdLoader {
    /** An ad for the list, or null when none was served. */
    suspend fun loadAdIfEnabled(): NativeAd? = null

    /** Asks for the header ad; the callbacks run once one is loaded and shown. */
    fun loadAd(onLoaded: (NativeAd) -> Unit, onDisplayed: () -> Unit) {
    }
}
