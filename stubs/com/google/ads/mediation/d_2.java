// Stand-in for the Mobile Ads SDK's full-screen content callback (shrunk name) that a rewarded ad's loader installs.
package com.google.ads.mediation;

public class d_2 {
    public final int kind;
    public final Object loader;

    public d_2(int kind, Object loader) {
        this.kind = kind;
        this.loader = loader;
    }
}
