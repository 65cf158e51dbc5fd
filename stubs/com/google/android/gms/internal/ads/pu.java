// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: its offline metadata database
// (none is kept here, so clearing it does nothing).
package com.google.android.gms.internal.ads;

public class pu {
    private static final pu INSTANCE = new pu();

    public static pu f(android.content.Context context) {
        return INSTANCE;
    }

    // clears the metadata
    public void r() {
    }
}
