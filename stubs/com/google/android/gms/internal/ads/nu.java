// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: its offline signals database
// (none is kept here, so clearing it does nothing).
package com.google.android.gms.internal.ads;

public class nu {
    private static final nu INSTANCE = new nu();

    public static nu f(android.content.Context context) {
        return INSTANCE;
    }

    // clears the signals (true: the second table)
    public void d(boolean second) {
    }
}
