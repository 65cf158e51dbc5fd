// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: an ad event of a kind with its value.
package com.google.android.gms.internal.ads;

public class Do {
    public final int kind;
    public final Object value;

    public Do(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
