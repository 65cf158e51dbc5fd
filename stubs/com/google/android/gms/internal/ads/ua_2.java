// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: the loaded interstitial
// (c is its full-screen controller). The stand-in SDK never makes one.
package com.google.android.gms.internal.ads;

public abstract class ua_2 extends adapi.InterstitialAd {
    public remote.ImmersiveController c;
}
