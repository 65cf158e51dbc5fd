// Stand-in for a class of Play services under its shrunk name; x and w are kotlin's lazy { } (w with a thread-safety mode), m a theme colour.
package com.google.android.gms.internal.measurement;

public class B1_2 {
    /** activity-compose's rememberLauncherForActivityResult: one launcher kept for this place in the composition, registered with the host activity (contracts written as j5.a_2). */
    public static d.i_2 z(Object contract, j8.c_2 callback, l0.s_2 composer) {
        Object launcher = composer.O();
        if (launcher == l0.n_2.a) {
            Object host = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            launcher = new d.i_2(contract instanceof j5.a_2 && host instanceof androidx.activity.ComponentActivity
                    ? ((androidx.activity.ComponentActivity) host).registerForActivityResult((j5.a_2) contract, callback::invoke) : null);
            composer.m0(launcher);
        }
        return (d.i_2) launcher;
    }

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

    /** Whether a bitmap config is HARDWARE. */
    public static boolean u(android.graphics.Bitmap.Config config) {
        return config == android.graphics.Bitmap.Config.HARDWARE;
    }

    /** The size to decode to (width high, height low): the target's defined sides, else the source's. */
    public static long h(int srcWidth, int srcHeight, sizing.Size target, sizing.Scale scale, sizing.Size max) {
        int width = target.width > 0 ? target.width : srcWidth;
        int height = target.height > 0 ? target.height : srcHeight;
        if (max.width > 0) width = Math.min(width, max.width);
        if (max.height > 0) height = Math.min(height, max.height);
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** How much to scale a source to its destination: the larger ratio to fill, the smaller to fit. */
    public static double i(int srcWidth, int srcHeight, int dstWidth, int dstHeight, sizing.Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == sizing.Scale.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    // kotlin.io copyTo: copies the whole input stream to the output, returns the byte count
    public static long j(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
