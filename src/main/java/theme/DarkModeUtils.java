package theme;

import android.content.Context;

import app.theme.ThemeHelper;

/** Whether the screen is in night mode (the status bar icons turn light then). */
public final class DarkModeUtils {
    private DarkModeUtils() {
    }

    public static boolean isDarkMode(Context context) {
        return ThemeHelper.isNightMode(context);
    }
}
