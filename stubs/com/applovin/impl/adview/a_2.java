// Stand-in for the AppLovin SDK's ad view controller (shrunk name): no ad is ever shown, so its steps do nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void a(a_2 controller, android.view.MotionEvent event) {
    }

    public static void t(a_2 controller, android.webkit.WebView webView) {
    }

    public static void p(a_2 controller, com.applovin.sdk.AppLovinAd ad) {
    }
}
