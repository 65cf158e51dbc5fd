// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
}
