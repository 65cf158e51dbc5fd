// Stand-in for a class of the AppLovin SDK under its shrunk name: a native ad loader; none loads here.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
    }
}
