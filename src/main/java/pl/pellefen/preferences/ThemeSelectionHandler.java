/*
 * Index handler for three option lists, picked by kind. apply takes the chosen index and looks up
 * that entry in options. Kind 0 stores it as the dark theme background, kind 1 as the theme, and
 * any other kind passes it to setToolbarTheme. Kinds 0 and 1 first set the matching
 * MutableStateFlow in AppPreferences, then save the entry's name() under their own
 * SharedPreferences key.
 */
package pl.pellefen.preferences;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionHandler implements app.functions.Function2 {
    public final int kind;
    public final AppPreferences settings;
    public final b8.a_2 options;

    public ThemeSelectionHandler(AppPreferences appPreferences, b8.b_2 optionList, int kind) {
        this.kind = kind;
        this.settings = appPreferences;
        this.options = optionList;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        int it = (Integer) obj;
        switch (kind) {
            case 0: {
                PremiumInfo background = (PremiumInfo) this.options.get(it);
                Intrinsics.checkNotNullParameter(background, "darkThemeBackground");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.settings.darkBackgroundMutable;
                mutableStateFlow.getClass();
                // The flow is set before the write, so observers get the new background at once.
                // SharedPreferences.apply then stores "dark_theme_background" asynchronously.
                mutableStateFlow.setValue(background);
                SharedPreferences prefs = this.settings.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("dark_theme_background", background.name());
                editor.apply();
                break;
            }
            case 1: {
                PremiumLevel theme = (PremiumLevel) this.options.get(it);
                Intrinsics.checkNotNullParameter(theme, "theme");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.settings.themeMutable;
                mutableStateFlow.getClass();
                // As with kind 0, the flow is set first and the name is then saved under "theme"
                // with an asynchronous apply.
                mutableStateFlow.setValue(theme);
                SharedPreferences prefs2 = this.settings.prefs;
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putString("theme", theme.name());
                editor2.apply();
                break;
            }
            default: {
                ThemeChangeListener theme = (ThemeChangeListener) this.options.get(it);
                // Storing the toolbar theme is left entirely to AppPreferences.setToolbarTheme,
                // with no flow update or preferences write in this class.
                this.settings.setToolbarTheme(theme);
                break;
            }
        }
        return T7.y_2.a;
    }
}
