/*
 * Shows a Google Mobile Ads native ad inside a frame layout. After inflation, onFinishInflate
 * finds the NativeAdView and its asset views by id, registers each with the NativeAdView and keeps
 * them in fields. setNativeAd must come after that, since it reads those fields and throws if any
 * is still unset. It fills the views from the ad, hides the body text on screens shorter than 680
 * dp and the icon and star rating on screens shorter than 720 dp. It then binds the ad and makes
 * the container visible.
 */
package pl.pellefen.ads.admob;

import com.google.android.gms.ads.MediaContent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fj;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

public final class AdMobNativeAdLayout extends FrameLayout {
    /**
     * Each view field stays null until onFinishInflate; the getter and setNativeAd throw an
     * uninitialized-property exception when reading one that is still null.
     */
    public Button callToActionView;
    public ViewGroup layout;
    public TextView bodyView;
    public TextView headlineView;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ImageView iconView;
    public RatingBar starRatingView;
    public MediaView mediaView;

    public AdMobNativeAdLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns the NativeAdView found during inflation, throwing if called before onFinishInflate.
     */
    public final NativeAdView getNativeAdView() {
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            return nativeAdView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
        throw null;
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Asset views are looked up inside the ad_container group, not the whole layout. Each is
        // registered with the NativeAdView so the ads SDK knows which view shows which asset.
        NativeAdView nativeAdView = (NativeAdView) findViewById(R.id.adView);
        this.nativeAdView = nativeAdView;
        ViewGroup viewGroup = (ViewGroup) nativeAdView.findViewById(R.id.ad_container);
        this.layout = viewGroup;
        TextView textView = (TextView) viewGroup.findViewById(R.id.ad_headline);
        nativeAdView.setHeadlineView(textView);
        this.headlineView = textView;
        TextView textView2 = (TextView) viewGroup.findViewById(R.id.ad_body);
        nativeAdView.setBodyView(textView2);
        this.bodyView = textView2;
        RatingBar ratingBar = (RatingBar) viewGroup.findViewById(R.id.ad_stars);
        nativeAdView.setStarRatingView(ratingBar);
        this.starRatingView = ratingBar;
        Button button = (Button) viewGroup.findViewById(R.id.ad_call_to_action);
        nativeAdView.setCallToActionView(button);
        this.callToActionView = button;
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.ad_app_icon);
        nativeAdView.setIconView(imageView);
        this.iconView = imageView;
        MediaView mediaView = (MediaView) viewGroup.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        this.mediaView = mediaView;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Thresholds convert dp to pixels with rounding. At density 2.0, 680 dp gives (int)(1360 +
        // 0.5) = 1360 px and 720 dp gives 1440 px, so a 1400 px tall screen shows the body but
        // hides the icon and rating.
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        int bodyMinHeight = (int) ((680.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        int extrasMinHeight = (int) ((720.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        TextView headline = this.headlineView;
        if (headline == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headlineView");
            throw null;
        }
        headline.setText(nativeAd.e());
        TextView textView = this.bodyView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyView");
            throw null;
        }
        if (heightPixels >= bodyMinHeight) {
            textView.setText(nativeAd.c());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // When the ad has no media content, the media view is left as it was.
        MediaContent mediaContent = nativeAd.g();
        if (mediaContent != null) {
            MediaView mediaView = this.mediaView;
            if (mediaView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaView");
                throw null;
            }
            mediaView.setMediaContent(mediaContent);
        }
        Button callToAction = this.callToActionView;
        if (callToAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callToActionView");
            throw null;
        }
        callToAction.setText(nativeAd.d());
        ImageView icon = this.iconView;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconView");
            throw null;
        }
        Fj adIcon = nativeAd.f();
        // The icon needs both enough screen height and a non-null adIcon; otherwise it is hidden.
        if (heightPixels >= extrasMinHeight && adIcon != null) {
            icon.setImageDrawable((Drawable) adIcon.c);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        RatingBar ratingBar = this.starRatingView;
        if (ratingBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("starRatingView");
            throw null;
        }
        Double starRating = nativeAd.i();
        // A missing rating becomes 0, and only a rating above 0 is shown, so an unrated ad hides
        // the bar.
        float rating = starRating != null ? (float) starRating.doubleValue() : 0.0f;
        if (heightPixels >= extrasMinHeight && rating > 0.0f) {
            ratingBar.setRating(rating);
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.GONE);
        }
        // The ad is bound only after every view is filled, and the container becomes visible only
        // after binding.
        getNativeAdView().setNativeAd(nativeAd);
        ViewGroup viewGroup = this.layout;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }
}
