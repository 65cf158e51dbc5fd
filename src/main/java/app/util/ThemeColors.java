/*
 * Resolves one theme colour attribute.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads a colour from the context's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolve(Context context, int colorAttr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{colorAttr});
        try {
            // 0 when the theme does not set the attribute.
            return a.getColor(0, 0);
        } finally {
            // In finally, so the array is freed even if getColor throws.
            a.recycle();
        }
    }
}
