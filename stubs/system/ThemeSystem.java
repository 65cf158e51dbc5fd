// Stands in for Compose's isSystemInDarkTheme: the night mode of the composing context's configuration.
package system;

import android.content.res.Configuration;

public final class ThemeSystem {
    private ThemeSystem() {
    }

    public static boolean isSystemDark(runtime.Composer composer) {
        return (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
