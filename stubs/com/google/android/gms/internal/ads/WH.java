// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's Allocation (a: its bytes).
package com.google.android.gms.internal.ads;

public class WH {
    public final byte[] a;

    public WH(byte[] data) {
        this.a = data;
    }
}
