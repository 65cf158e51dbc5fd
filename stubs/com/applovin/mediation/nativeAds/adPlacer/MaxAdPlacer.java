// Stand-in for the AppLovin SDK's MaxAdPlacer.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
}
