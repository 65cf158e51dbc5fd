package pl.pellefen.preferences;

/**
 * Theme appearance (stored by name under "theme_appearance"). Ordinals 0, 1, 2 are the night
 * modes NO, YES and AUTO that AppPreferences.setThemeAppearance applies.
 */
public enum PremiumStatus {
    LIGHT,
    DARK,
    SYSTEM_DEFAULT;

    public static final enums.EntryList entries = new enums.EntryList(values());
}
