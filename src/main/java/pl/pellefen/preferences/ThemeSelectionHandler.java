package pl.pellefen.preferences;

import android.content.SharedPreferences;

/**
 * Maps a chosen option index to a setting. Kind 0 is the dark background, 1 is the theme, and any
 * other kind is the toolbar theme.
 */
public final class ThemeSelectionHandler implements j8.c_2 {
    public final int kind;
    public final AppPreferences settings;
    public final b8.a_2 options;

    public ThemeSelectionHandler(AppPreferences appPreferences, b8.b_2 optionList, int kind) {
        this.kind = kind;
        this.settings = appPreferences;
        this.options = optionList;
    }

    @Override
    public final Object e(Object obj) {
        int kind = this.kind;
        int it = (Integer) obj;
        switch (kind) {
            case 0: {
                // An out-of-range index throws here, before any flow or preference changes.
                DarkThemeBackground background = (DarkThemeBackground) this.options.get(it);
                k8.j.e(background, "darkThemeBackground");
                B8.f0_2 mutableStateFlow = this.settings.darkBackgroundMutable;
                mutableStateFlow.getClass();
                // The flow is updated first. apply() then writes asynchronously, so the saved
                // value can lag behind the flow.
                mutableStateFlow.j(null, background);
                SharedPreferences prefs = this.settings.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                // The enum constant's name() is saved, so renaming a constant changes the stored
                // text.
                editor.putString("dark_theme_background", background.name());
                editor.apply();
                break;
            }
            case 1: {
                Theme theme = (Theme) this.options.get(it);
                k8.j.e(theme, "theme");
                B8.f0_2 mutableStateFlow = this.settings.themeMutable;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, theme);
                SharedPreferences prefs2 = this.settings.prefs;
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putString("theme", theme.name());
                editor2.apply();
                break;
            }
            default: {
                ThemeChangeListener theme = (ThemeChangeListener) this.options.get(it);
                this.settings.setToolbarTheme(theme);
                break;
            }
        }
        return T7.y_2.a;
    }
}
