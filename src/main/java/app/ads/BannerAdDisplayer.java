/*
 * Contract for showing a banner ad with a given Context.
 */
package app.ads;

import android.content.Context;

public interface BannerAdDisplayer {
    void showAd(Context context);
}
