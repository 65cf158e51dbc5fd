// Stand-in for the Google Mobile Ads InterstitialAd under a renamed name: loads answer "no fill".
package adapi;

import android.app.Activity;

import requests.AdRequest;

public abstract class InterstitialAd {
    public static void load(Activity activity, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }

    public abstract void show(Activity activity);
}
