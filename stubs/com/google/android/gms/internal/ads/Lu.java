// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: Guava's CharMatcher.is(c).
package com.google.android.gms.internal.ads;

public class Lu {
    public final char c;

    public Lu(char c) {
        this.c = c;
    }
}
