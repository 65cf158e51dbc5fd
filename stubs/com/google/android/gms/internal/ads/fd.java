// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: the rewarded ad (a is its
// remote controller). Loads answer "no fill", so none is ever made.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class fd {
    public Wc a;

    public static void a(Context context, String adUnitId, requests.AdRequest request, adapi.AdLoadCallback callback) {
        adapi.AdLoadCallback.noFill(callback);
    }

    /** Shows the ad over the activity; rewardListener hears of an earned reward. */
    public abstract void show(android.app.Activity activity, Object rewardListener);
}
