// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's ParsableByteArray (a: data, g: reset to a length, j: set position, D: unsigned short, C: int).
package com.google.android.gms.internal.ads;

public class qp {
    public byte[] a = new byte[0];
    private int position;

    public void g(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        position = 0;
    }

    public void j(int position) {
        this.position = position;
    }

    public int D() {
        int value = ((a[position] & 0xFF) << 8) | (a[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public int C() {
        int value = ((a[position] & 0xFF) << 24) | ((a[position + 1] & 0xFF) << 16) | ((a[position + 2] & 0xFF) << 8) | (a[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
