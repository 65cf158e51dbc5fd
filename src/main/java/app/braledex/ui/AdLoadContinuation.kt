/*
 * Yields loadAdIfEnabled's result when settings.value is an AdLoader, and null for any other
 * value.
 */
package app.braledex.ui

import app.ads3.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

internal suspend fun PublicDirectoryViewModel.loadAds(): NativeAd? {
    return (settings.value as? AdLoader)?.loadAdIfEnabled()
}
