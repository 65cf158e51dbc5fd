// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's CryptoInfo (a: iv, b: key, c: mode, d and e: clear and encrypted sizes, f: subsamples, g and h: pattern, i: platform info, j: its pattern holder).
package com.google.android.gms.internal.ads;

public class yE {
    public byte[] a;
    public byte[] b;
    public int c;
    public int[] d;
    public int[] e;
    public int f;
    public int g;
    public int h;
    public final android.media.MediaCodec.CryptoInfo i = new android.media.MediaCodec.CryptoInfo();
    public final Wr j = new Wr(i);
}
