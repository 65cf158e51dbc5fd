// Stand-in for the AppLovin SDK's AppLovinFullscreenActivity.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
}
