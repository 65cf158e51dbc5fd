// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk.network;

public class b_2 {
}
