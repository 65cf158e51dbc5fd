// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public interface cx {
    default r6.b_2 b() {
        return null;
    }

}
