// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; q0 is kotlin's lazy { } with a thread-safety mode.
package com.google.android.gms.internal.ads;

public class ar0 {
    public static lazy.LazyImpl q0(Object mode, Object initializer) {
        return new lazy.LazyImpl(mode, initializer);
    }
}
