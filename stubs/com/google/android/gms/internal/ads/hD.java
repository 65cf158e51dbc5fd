// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a listener that b1 hands an event to (no ad ever loads, so nothing listens).
package com.google.android.gms.internal.ads;

public class hD {
    public void b1(Object event) {
    }
}
