// Stands in for the theme settings' read that the theme screen starts from: whether the theme is light.
package appsettings;

import android.content.Context;

public final class Settings {
    private Settings() {
    }

    public static Object load(Context context) {
        return app.theme.ThemeHelper.isLightTheme(context);
    }
}
