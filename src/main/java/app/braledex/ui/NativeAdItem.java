/*
 * List row carrying one native ad, inserted among directory results.
 */
package app.braledex.ui;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdItem implements ListItem {
    public NativeAd nativeAd;
}
