// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's CryptoInfo pattern holder (b: the platform CryptoInfo, c: its pattern).
package com.google.android.gms.internal.ads;

public class Wr {
    public final Object b;
    public final Object c = new android.media.MediaCodec.CryptoInfo.Pattern(0, 0);

    public Wr(android.media.MediaCodec.CryptoInfo info) {
        this.b = info;
    }
}
