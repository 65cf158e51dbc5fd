/*
 * Contract for showing a fullscreen ad with a given Context.
 */
package app.ads;

import android.content.Context;

public interface FullscreenAdDisplayer {
    void showAd(Context context);
}
