// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk.ad;

public class h_2 {
}
