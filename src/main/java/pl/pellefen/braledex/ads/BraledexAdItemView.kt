/*
 * Binds a Google Mobile Ads native ad into an inflated layout: onFinishInflate looks up the child
 * views once, and setNativeAd fills them and registers them with the NativeAdView. Because the
 * lateinit fields are only assigned in onFinishInflate, setNativeAd must not run before inflation
 * has finished. The ad's icon, headline, call to action and body go into fixed views. A single
 * secondary line shows a star rating when one is positive, and otherwise the store or advertiser
 * text.
 */
package pl.pellefen.braledex.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import pl.pellefen.R

internal class BraledexAdItemView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0, 0) {
    private lateinit var nativeAdView: NativeAdView
    private var headlineView: TextView? = null
    private var advertiserView: TextView? = null
    private lateinit var ratingBar: RatingBar
    private var bodyView: TextView? = null
    private lateinit var iconView: ImageView
    private lateinit var callToActionView: Button

    /**
     * The lookups run after inflation so the children from the layout exist. Views missing from
     * the layout leave the nullable fields null, and the later `!!` uses of headline and
     * advertiser views would then throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.ad_view)

        headlineView = findViewById(R.id.pad_headline)
        advertiserView = findViewById(R.id.pad_advertiser)
        bodyView = findViewById(R.id.pad_body)
        // Disabling the rating bar makes it display-only, so a user touch cannot change the
        // advertised rating.
        ratingBar = findViewById<RatingBar>(R.id.pad_stars).apply {
            isEnabled = false
        }

        callToActionView = findViewById(R.id.pad_cta)
        iconView = findViewById(R.id.pad_icon)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon = nativeAd.icon

        nativeAdView.apply {
            callToActionView = this@BraledexAdItemView.callToActionView
            headlineView = this@BraledexAdItemView.headlineView
            mediaView = null
            // Reset to visible first because a previous ad with a rating may have hidden this
            // view.
            this@BraledexAdItemView.advertiserView!!.visibility = VISIBLE

            val hasStore = !nativeAd.store.isNullOrEmpty()
            val hasAdvertiser = !nativeAd.advertiser.isNullOrEmpty()

            // The secondary line shows the store for store-only ads, otherwise the advertiser
            val secondaryText = if (hasStore && !hasAdvertiser) {
                storeView = this@BraledexAdItemView.advertiserView
                store
            } else if (!advertiser.isNullOrEmpty()) {
                advertiserView = this@BraledexAdItemView.advertiserView
                advertiser
            } else {
                null
            }

            this@BraledexAdItemView.headlineView!!.text = headline
            this@BraledexAdItemView.callToActionView.text = cta

            // A positive rating takes the secondary line's place: the text view is hidden and the
            // bar is registered as starRatingView. A rating of 0.0 or null falls back to the text.
            if (starRating != null && starRating > 0.0) {
                this@BraledexAdItemView.advertiserView!!.visibility = GONE
                ratingBar.visibility = VISIBLE
                ratingBar.rating = starRating.toFloat()
                starRatingView = ratingBar
            } else {
                this@BraledexAdItemView.advertiserView!!.text = secondaryText
                this@BraledexAdItemView.advertiserView!!.visibility = VISIBLE
                ratingBar.visibility = GONE
            }

            if (icon != null) {
                this@BraledexAdItemView.iconView.visibility = VISIBLE
                this@BraledexAdItemView.iconView.setImageDrawable(icon.drawable)
            } else {
                this@BraledexAdItemView.iconView.visibility = GONE
            }

            // The body is optional, so a layout without a body view skips both the text and its
            // registration.
            this@BraledexAdItemView.bodyView?.let {
                it.text = body
                bodyView = it
            }

            // Runs last because the Google Mobile Ads SDK expects every asset view to be
            // registered on the NativeAdView before the ad is set.
            setNativeAd(nativeAd)
        }
    }
}
