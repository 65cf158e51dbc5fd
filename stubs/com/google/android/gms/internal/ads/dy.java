// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: an ad error event (message and code).
package com.google.android.gms.internal.ads;

public class dy {
    public final String message;
    public final int code;

    public dy(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
