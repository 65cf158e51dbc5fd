package pl.pellefen.preferences;

/** Background of the dark theme (stored by name under "dark_theme_background"). */
public enum PremiumInfo {
    DEFAULT,
    NAVY,
    BLACK;

    public static final enums.EntryList entries = new enums.EntryList(values());
}
