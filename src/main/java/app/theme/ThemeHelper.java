package app.theme;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme lookups for activities: the theme is the one the manifest gives the activity or else the application, and night
 * mode is the configuration's.
 */
public final class ThemeHelper {
    /** The dialog theme kinds an activity with a dialog theme chooses between. */
    public enum DialogTheme {
        NONE, SHARED_TRANSITION, TRANSLUCENT
    }

    public static final int themeCode = 0;
    public static final DialogTheme currentTheme = DialogTheme.SHARED_TRANSITION;

    private ThemeHelper() {
    }

    public static int getThemeResId(Context context) {
        // an activity's own manifest theme (e.g. one with a window action bar) wins
        if (context instanceof android.app.Activity) {
            try {
                return context.getPackageManager().getActivityInfo(((android.app.Activity) context).getComponentName(), 0).getThemeResource();
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // not in the manifest: the application's
            }
        }
        return context.getApplicationInfo().theme;
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isLightTheme(Context context) {
        return !isNightMode(context);
    }

    /** The navigation bar style for edge-to-edge; null keeps the platform's default. */
    public static <T> T navigationBarStyle(Context context) {
        return null;
    }
}
