// Stand-in for the Google Mobile Ads AdLoadCallback under a renamed name.
package adapi;

import requests.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The stand-in SDK serves no ads: every load answers "no fill" on the main thread. */
    public static void noFill(AdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
