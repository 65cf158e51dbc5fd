// Stand-in for Kotlin's text trimming and duration unit conversion, and Compose's shared selection-handle bitmap cache.
package misc;

import app.support.ActionNames;
import app.timing2.TimeUnit2;

public final class Helpers {
    public static graphics.BitmapImage handleBitmap;
    public static graphics.DrawCanvas handleCanvas;
    public static drawing.BitmapDrawScope handleDrawScope;

    private Helpers() {
    }

    public static String trimString(String s) {
        return ActionNames.trim(s).toString();
    }

    public static CharSequence trimSequence(CharSequence s) {
        return ActionNames.trim(s);
    }

    public static long convertDuration(long value, TimeUnit2 from, TimeUnit2 to) {
        return ActionNames.convertUnit(value, from, to);
    }

    public static long convertUnit(long value, TimeUnit2 from, TimeUnit2 to) {
        return ActionNames.convertUnit(value, from, to);
    }
}
