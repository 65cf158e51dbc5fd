// Stand-in for the AppLovin SDK's AppLovinAdapterAdViewListener: no ad is ever shown, so a (ad displayed) does nothing.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, com.applovin.sdk.AppLovinAd ad) {
    }
}
