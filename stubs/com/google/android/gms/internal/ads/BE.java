// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's DecoderInputBuffer (g: a flag is set, d: crypto info, e: data, k: room for a sample, h: supplemental data).
package com.google.android.gms.internal.ads;

public class BE {
    public int flags;
    public final yE d = new yE();
    public java.nio.ByteBuffer e;
    public java.nio.ByteBuffer h;

    public boolean g(int flag) {
        return (flags & flag) == flag;
    }

    public void k(int length) {
        if (e == null || e.capacity() < length) {
            e = java.nio.ByteBuffer.allocate(length);
        } else {
            e.clear();
        }
    }
}
