// Stand-in for androidx.core's ColorUtils: alpha replacement and source-over compositing of ARGB colours.
package colors;

import android.graphics.Color;

public final class ColorBlend {
    private ColorBlend() {
    }

    /**
     * Alpha outside 0–255 is shifted in unchecked here, unlike androidx, which throws
     * IllegalArgumentException.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int composite(int foreground, int background) {
        int ba = Color.alpha(background), fa = Color.alpha(foreground);
        int a = 0xff - (0xff - ba) * (0xff - fa) / 0xff;
        if (a == 0) return 0;
        int r = (0xff * Color.red(foreground) * fa + Color.red(background) * ba * (0xff - fa)) / (a * 0xff);
        int g = (0xff * Color.green(foreground) * fa + Color.green(background) * ba * (0xff - fa)) / (a * 0xff);
        int b = (0xff * Color.blue(foreground) * fa + Color.blue(background) * ba * (0xff - fa)) / (a * 0xff);
        return Color.argb(a, r, g, b);
    }
}
