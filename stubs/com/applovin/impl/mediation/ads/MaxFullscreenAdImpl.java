// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    // a fullscreen ad's step: no ad is ever loaded here
    public static void i(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }
    }
}
