/*
 * Maps the screen's densityDpi to a bucket by inclusive upper limits: 160 gives MDPI, 213 gives
 * HDPI, and anything above 320, such as 480, gives XXHDPI.
 */
package pl.pellefen.commons;

/** The density bucket of the screen. */
public enum ScreenDensity {
    LDPI, MDPI, HDPI, XHDPI, XXHDPI;

    public static ScreenDensity of(android.content.Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 120) return LDPI;
        if (dpi <= 160) return MDPI;
        if (dpi <= 240) return HDPI;
        if (dpi <= 320) return XHDPI;
        return XXHDPI;
    }
}
