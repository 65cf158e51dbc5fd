// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: the SDK's flags (all read off).
package com.google.android.gms.internal.ads;

public class b8_2 {
    public static final W7_2 kb = new W7_2();
    public static final W7_2 h6 = new W7_2();
    public static final W7_2 cd = new W7_2();

    // loads the flags for the context: nothing to load here
    public static void a(android.content.Context context) {
    }
}
