/*
 * Resolves one theme attribute as a colour through obtainStyledAttributes, and always recycles the
 * array.
 */
package pl.pellefen.commons;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads values of the current theme. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getColorFromAttr(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // An attribute that does not resolve gives 0, which is fully transparent.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
