package themes;

import android.content.Context;
import android.preference.PreferenceManager;

/** Saves the chosen chat color theme by its name. */
public final class ColorThemes {
    private ColorThemes() {
    }

    public static void setColorTheme(Context context, Enum<?> theme) {
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit().putString("color_theme", theme.name()).apply();
    }
}
