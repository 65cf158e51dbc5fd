/*
 * Gets the density bucket from ScreenDensity.of.
 */
package pl.pellefen.commons;

import android.content.Context;

/** Screen facts. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static ScreenDensity getDensity(Context context) {
        return ScreenDensity.of(context);
    }
}
