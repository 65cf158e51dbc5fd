// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class mj {
    // the overlay's lifecycle listener: the ad was clicked
    public void T() {
    }
}
