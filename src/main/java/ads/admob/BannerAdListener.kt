package ads.admob

import androidx.lifecycle.lifecycleScope
import app.ui2.AdBannerFragment
import com.google.android.gms.ads.AdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The banner's AdView listener: a loaded banner reveals its frame (BannerShowAction) while the
 * fragment's view lives; without an ad the frame stays hidden.
 */
class BannerAdListener(private val fragment: AdBannerFragment, private val banner: BannerFragment) : AdListener() {
    override fun onAdLoaded() {
        @Suppress("UNCHECKED_CAST")
        val show = BannerShowAction(banner, null) as suspend CoroutineScope.() -> Unit
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = show)
    }
}
