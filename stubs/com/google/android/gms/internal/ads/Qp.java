// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class Qp {
    public void b(b5_2 event) {
    }
}
