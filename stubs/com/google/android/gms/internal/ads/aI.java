// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's allocator pool (b: allocations out, c: pooled count, d: the pooled allocations).
package com.google.android.gms.internal.ads;

public class aI {
    public int b;
    public int c;
    public WH[] d = new WH[16];
}
