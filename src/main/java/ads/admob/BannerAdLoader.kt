/*
 * Builds an adaptive anchored banner for a BannerFragment once Mobile Ads initialization succeeds,
 * and attaches it. The AdView is sized from the screen width and wrapped in a frame, which is
 * added to the given RelativeLayout with the fragment's prepared params. Both the AdView and the
 * frame are stored on the fragment, where hideBanner and onDestroyView reach them. When
 * banner_close_button_visible is 1 or 2, a close area with a tinted icon is added at the frame's
 * end.
 */
package ads.admob

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui2.AdBannerFragment
import app.util.DrawableLoader
import app.util.DrawableTint
import app.roulette.ClickDispatcher
import app.util.ThemeColors
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import pl.pellefen.R

class BannerAdLoader(
    private val fragment: BannerFragment,
    private val context: Context,
    private val container: RelativeLayout,
    private val layoutParams: RelativeLayout.LayoutParams,
    private val adUnitId: String
) {

    suspend fun load() {
        val owner = fragment.owner as AdBannerFragment
        val remoteConfig = fragment.remoteConfig

        val adsManager = NativeAdLoader.getInstance(fragment.appContext)
        // Suspends until the shared initialization result is known; a false result leaves the
        // container with no banner at all.
        if (!adsManager.mobileAdsInit.await()) {
            return
        }

        // Converts 48dp to pixels with rounding; at density 2.75 this is 132 + 0.5 = 132.5, giving
        // 132.
        val closeButtonSize = (48.0f * context.resources.displayMetrics.density + 0.5f).toInt()
        val dm = context.resources.displayMetrics
        val density = dm.density
        val closeButtonVisible = remoteConfig.getInt("banner_close_button_visible")
        // The close button takes room next to the banner when it is shown
        val widthPixels = if (closeButtonVisible != 1 && closeButtonVisible != 2) {
            dm.widthPixels
        } else {
            dm.widthPixels - closeButtonSize
        }
        // Gives the adaptive width in dp; for a 1080px screen at density 2.75 with the close
        // button, (1080 - 132) / 2.75 = 344.7, which truncates to 344.
        val adWidth = (widthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

        val adView = AdView(context)
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId
        adView.adListener = fragment.adListener
        // The AdView is attached either way; a request is sent only when needsConsentForm
        // returns true.
        if (fragment.consent.needsConsentForm(owner.requireActivity())) {
            adView.loadAd(AdRequest.Builder().build())
        }
        fragment.adView = adView

        val closeButtonMode = remoteConfig.getInt("banner_close_button_visible")
        // With the close button enabled the frame is a LinearLayout, so the close area added later
        // sits beside the AdView rather than over it.
        val frame: ViewGroup = if (closeButtonMode != 1 && closeButtonMode != 2) {
            FrameLayout(context)
        } else {
            LinearLayout(context)
        }
        // BannerFragment's ABOVE and BELOW rules for the content view refer to this id.
        frame.id = R.id.bannerad_container
        frame.setBackgroundColor(ThemeColors.resolve(context, 2130968899))
        // Positions 0 and 1 both start the frame hidden: INVISIBLE keeps its space and GONE does
        // not. Any other value leaves visibility unchanged.
        when (owner.bannerPosition) {
            0 -> frame.visibility = View.INVISIBLE
            1 -> frame.visibility = View.GONE
        }
        // Reserves the banner's height in the layout before any ad has loaded.
        frame.minimumHeight = adSize.getHeightInPixels(context)
        frame.addView(adView)
        container.addView(frame, layoutParams)
        fragment.bannerLayout = frame

        // A banner at the bottom keeps clear of the navigation bar
        if (owner.bannerPosition == 1) {
            // Only the bottom padding is replaced, and the insets are returned unconsumed so other
            // views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(frame) { view, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
                insets
            }
        }

        val closeButtonShown = remoteConfig.getInt("banner_close_button_visible")
        if (closeButtonShown != 1 && closeButtonShown != 2) {
            return
        }

        val closeButtonContainer = FrameLayout(context)
        // Tapping the close area logs close_banner, then hides the banner (1) or opens the premium benefits (2).
        closeButtonContainer.setOnClickListener(ClickDispatcher(12, fragment))
        frame.addView(
            closeButtonContainer,
            FrameLayout.LayoutParams(closeButtonSize, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP or Gravity.END)
        )
        val drawable = DrawableLoader.load(context, 2131230999)!!
        val tinted = DrawableTint.tint(context, drawable, 2130968876)
        val closeIcon = AppCompatImageView(context)
        closeIcon.setImageDrawable(tinted)
        val iconParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        )
        // Sets a 2dp margin in pixels and reuses it as the end margin, so the icon is inset
        // equally from the top and end.
        iconParams.topMargin = (2.0f * context.resources.displayMetrics.density + 0.5f).toInt()
        iconParams.marginEnd = iconParams.topMargin
        closeButtonContainer.addView(closeIcon, iconParams)
    }
}
