// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class RF {
    public static Object c(android.content.Context context, android.content.Intent intent, cn a, RB b) {
        return null;
    }
}
