// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: its offline verdicts database
// (none is kept here, so clearing it does nothing).
package com.google.android.gms.internal.ads;

public class ou {
    private static final ou INSTANCE = new ou();

    public static ou g(android.content.Context context) {
        return INSTANCE;
    }

    // clears the verdicts
    public void h() {
    }
}
