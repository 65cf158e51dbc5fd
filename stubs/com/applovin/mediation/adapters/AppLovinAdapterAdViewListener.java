// Stand-in for the AppLovin SDK's AppLovinAdapterAdViewListener.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
}
