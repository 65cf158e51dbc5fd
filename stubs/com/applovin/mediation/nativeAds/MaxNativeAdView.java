// Stand-in for the AppLovin SDK's MaxNativeAdView.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    // performClick of a native ad's view: no ad is ever shown here
    public static void b(MaxNativeAd ad, android.view.View view) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
