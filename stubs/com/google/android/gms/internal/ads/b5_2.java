// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class b5_2 {
    public final int kind;

    public b5_2(int kind) {
        this.kind = kind;
    }
}
