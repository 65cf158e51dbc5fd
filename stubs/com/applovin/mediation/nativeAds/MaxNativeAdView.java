// Stand-in for the AppLovin SDK's MaxNativeAdView.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
