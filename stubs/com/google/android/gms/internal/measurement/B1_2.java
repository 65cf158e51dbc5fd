// Stand-in for a class of Play services under its shrunk name; x and w are kotlin's lazy { } (w with a thread-safety mode).
package com.google.android.gms.internal.measurement;

public class B1_2 {
    /** A synchronized lazy value of the initializer (any function type of the build). */
    public static lazy.LazyImpl x(Object initializer) {
        return new lazy.LazyImpl(null, initializer);
    }

    /** A lazy value with the given thread-safety mode (kotlin's or a renamed enum of it). */
    public static lazy.LazyImpl w(Object mode, Object initializer) {
        return new lazy.LazyImpl(mode, initializer);
    }
}
