package app.insets;

import android.view.WindowInsets;

/** Whether the system bars take space at the top or bottom of a window. */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static boolean hasTopInset(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars()).top > 0;
    }

    public static boolean hasBottomInset(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars()).bottom > 0;
    }
}
