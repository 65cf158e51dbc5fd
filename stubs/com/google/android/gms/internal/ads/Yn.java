// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class Yn {
    public Object i;
    public Object h;

    public void c(Object capabilities) {
    }
}
