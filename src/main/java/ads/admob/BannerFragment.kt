/*
 * Wraps an AdBannerFragment's content with a banner slot when three conditions hold: banners are
 * configured, the first-ad delay has passed, and the closed-banner interval since the last close
 * has elapsed. onCreateView picks the ad unit by placement, lays out content and banner in a
 * RelativeLayout, and launches BannerAdLoader, which later fills adView and bannerLayout.
 * hideBanner and onDestroyView destroy the AdView; hideBanner also hides the frame and resets a
 * BannerHost screen. showBanner repeats the timing check and hides the banner when the check
 * fails.
 */
package ads.admob

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.ads2.AdDisplayPolicy
import app.banner.BannerHost
import app.base.FragmentBase
import app.configurator.RemoteConfigurator
import app.consent.ConsentManager
import app.ui2.AdBannerFragment
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import pl.pellefen.R

class BannerFragment(fragment: AdBannerFragment) : FragmentBase(fragment) {

    /**
     * BannerAdLoader sets this after attaching the frame. It sets adView just before, with no
     * suspension in between, and hideBanner reads this field only when adView is non-null.
     */
    lateinit var bannerLayout: ViewGroup
    /**
     * Null until BannerAdLoader creates the AdView and again after destroy, so a second hideBanner
     * or onDestroyView call does nothing.
     */
    var adView: AdView? = null
    val appContext: Context = fragment.requireContext().applicationContext
    /**
     * Supplies the first-ad delay check, the last banner close time and the closed-banner interval
     * used by onCreateView and showBanner.
     */
    val frequencyCap: AdDisplayPolicy = AdDisplayPolicy.get(appContext)
    val remoteConfig: RemoteConfigurator = RemoteConfigurator.getInstance(appContext)
    val nativeAdLoader: NativeAdLoader = NativeAdLoader.getInstance(appContext)
    val consent: ConsentManager = ConsentManager.get(appContext)
    val adListener: BannerAdListener = BannerAdListener(fragment, this)

    fun hideBanner() {
        val adView = this.adView
        if (adView != null) {
            adView.destroy()
            this.adView = null
            when ((owner as AdBannerFragment).bannerPosition) {
                0 -> bannerLayout.visibility = View.INVISIBLE
                1 -> bannerLayout.visibility = View.GONE
            }
            // A BannerHost listener has its content view reset to fill the parent, and its banner
            // controller is told the banner is hidden.
            val host = listener as? BannerHost
            if (host != null) {
                val screen = host.screen
                screen.contentView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                screen.bannerController.setBannerVisible(false)
                return
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = owner as AdBannerFragment
        val context = inflater.context
        if (fragment.bannerConfigured) {
            // Example: with an interval of 3,600,000 ms and a close at time T, the banner returns
            // only once the clock passes T + 3,600,000; at exactly that time it stays off.
            if (frequencyCap.isFirstAdDelayPassed() &&
                System.currentTimeMillis() > frequencyCap.getPreferences().bannerCloseTime + frequencyCap.closedBannerIntervalMillis
            ) {
                // A null bannerAdId throws IllegalStateException here; an unknown placement throws
                // IllegalArgumentException below.
                val placement = checkNotNull(fragment.bannerAdId)
                val config = RemoteConfigurator.getInstance(context)
                val adUnitId = when (placement) {
                    "chats" -> config.getString("admobChatUnitId")
                    "roulette" -> config.getString("admob_roulette_banner_unit_id")
                    "contacts" -> config.getString("admob_banner_unit_id")
                    else -> throw IllegalArgumentException(placement)
                }
                // An empty unit id means no banner, so the plain content view is returned without
                // the RelativeLayout.
                if (adUnitId.isEmpty()) {
                    return fragment.createContentView(inflater, container, savedInstanceState)
                }

                val layout = inflater.inflate(R.layout.base_fragment, container, false) as RelativeLayout
                val contentView = fragment.createContentView(inflater, layout, savedInstanceState)
                val contentParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val bannerParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                // Position 0 puts the banner above the content, 1 below it
                when (val position = fragment.bannerPosition) {
                    0 -> {
                        contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        // This refers to the id BannerAdLoader gives the frame, so the rule
                        // resolves only once that frame is added.
                        contentParams.addRule(RelativeLayout.BELOW, R.id.bannerad_container)
                        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    1 -> {
                        contentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        contentParams.addRule(RelativeLayout.ABOVE, R.id.bannerad_container)
                        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                    else -> throw IllegalArgumentException("Unsupported ad position: $position")
                }
                layout.addView(contentView, contentParams)
                // Loading runs later in the view lifecycle scope, so the layout is returned first
                // and the banner frame is added afterwards. Destroying the view cancels the load.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    BannerAdLoader(this@BannerFragment, context, layout, bannerParams, adUnitId).load()
                }
                return layout
            }
        }
        // Reached when banners aren't configured or the timing check fails.
        return fragment.createContentView(inflater, container, savedInstanceState)
    }

    /**
     * Unlike hideBanner, this leaves bannerLayout visibility and the host screen untouched.
     */
    override fun onDestroyView() {
        val adView = this.adView
        if (adView != null) {
            adView.destroy()
            this.adView = null
        }
    }

    override fun showBanner() {
        // Negates the onCreateView timing test; when that test passes, the method returns without
        // changing anything.
        if (!frequencyCap.isFirstAdDelayPassed() ||
            System.currentTimeMillis() <= frequencyCap.getPreferences().bannerCloseTime + frequencyCap.closedBannerIntervalMillis
        ) {
            hideBanner()
            return
        }
    }
}
