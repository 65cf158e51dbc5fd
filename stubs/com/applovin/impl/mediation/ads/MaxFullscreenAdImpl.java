// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
