// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class tG {
    // a queued input buffer: index, size, presentation time, flags and its crypto info
    public int a;
    public int b;
    public android.media.MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
