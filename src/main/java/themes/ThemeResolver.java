package themes;

import android.content.Context;

import app.theme.ThemeHelper;

/** The theme and navigation bar style a base activity applies before its views are made. */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static int getThemeRes(Context context) {
        return ThemeHelper.getThemeResId(context);
    }

    public static <T> T getNavigationBarStyle(Context context) {
        return ThemeHelper.navigationBarStyle(context);
    }
}
