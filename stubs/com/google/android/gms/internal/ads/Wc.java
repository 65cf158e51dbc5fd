// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a full-screen ad's
// remote controller (G1 sets immersive mode).
package com.google.android.gms.internal.ads;

public class Wc {
    public boolean immersive;

    public void G1(boolean immersive) {
        this.immersive = immersive;
    }
}
