// Stand-in for the AppLovin SDK's AppLovinFullscreenActivity: no ad is ever shown, so its steps do nothing.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(AppLovinFullscreenActivity activity, com.applovin.impl.h2_2 presenter) {
    }

    public static void b(AppLovinFullscreenActivity activity) {
    }

    public static void c(AppLovinFullscreenActivity activity, long invocationTimeMs) {
    }
}
