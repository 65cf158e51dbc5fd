// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's TrackOutput.CryptoData (a: mode, b: key, c and d: pattern blocks).
package com.google.android.gms.internal.ads;

public class u0_2 {
    public int a;
    public byte[] b;
    public int c;
    public int d;
}
