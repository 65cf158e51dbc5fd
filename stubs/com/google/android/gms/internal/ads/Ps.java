// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class Ps {
    public boolean networkAvailable;

    public static void b(Ps owner, boolean available) {
        owner.networkAvailable = available;
    }
}
