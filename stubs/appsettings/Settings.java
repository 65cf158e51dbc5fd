// Stands in for the theme settings snapshot: appearance, accent, toolbar theme and dark background, as ContactListType.state gives them.
package appsettings;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import pl.pellefen.preferences.AppPreferences;

public final class Settings {
    private Settings() {
    }

    public static List<Object> load(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        return Arrays.asList(prefs.themeAppearanceFlow.getValue(), prefs.themeFlow.getValue(),
                prefs.toolbarThemeFlow.getValue(), prefs.darkBackgroundFlow.getValue());
    }
}
