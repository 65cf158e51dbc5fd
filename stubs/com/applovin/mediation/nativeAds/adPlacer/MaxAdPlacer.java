// Stand-in for the AppLovin SDK's MaxAdPlacer.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    // refreshes the placed ads: none are ever placed here
    public static void c(MaxAdPlacer placer) {
    }
}
