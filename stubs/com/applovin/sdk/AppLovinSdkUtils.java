// Stand-in for the AppLovin SDK's AppLovinSdkUtils.
package com.applovin.sdk;

public class AppLovinSdkUtils {
}
