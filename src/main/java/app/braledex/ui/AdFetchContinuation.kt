/*
 * Returns null when settings.value is not an AdLoader; otherwise returns whatever its
 * loadAdIfEnabled produces.
 */
package app.braledex.ui

import app.ads3.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

internal suspend fun PublicDirectoryViewModel.fetchAd(): NativeAd? {
    return (settings.value as? AdLoader)?.loadAdIfEnabled()
}
