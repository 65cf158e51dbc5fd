// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a flag whose value p() reads (off).
package com.google.android.gms.internal.ads;

public class z8_2 {
    public static final z8_2 j = new z8_2();

    public Object p() {
        return Boolean.FALSE;
    }
}
