// Stand-in for a class of Play services under its shrunk name; x and w are kotlin's lazy { } (w with a thread-safety mode), m a theme colour.
package com.google.android.gms.internal.measurement;

public class B1_2 {
    // a view's parent
    public static Object o(android.view.View view) {
        return view.getParent();
    }

    /** A synchronized lazy value of the initializer (any function type of the build). */
    public static lazy.LazyImpl x(Object initializer) {
        return new lazy.LazyImpl(null, initializer);
    }

    /** A lazy value with the given thread-safety mode (kotlin's or a renamed enum of it). */
    public static lazy.LazyImpl w(Object mode, Object initializer) {
        return new lazy.LazyImpl(mode, initializer);
    }

    /** The colour that the theme's attribute attr names. */
    public static int m(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
