// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: an ad load; no ad fills, so the listener is never called.
package com.google.android.gms.internal.ads;

public class oc {
    public oc(int kind, android.content.Context context, Object payload) {
    }

    public void s(adcallback.AdLoadListener listener) {
    }
}
