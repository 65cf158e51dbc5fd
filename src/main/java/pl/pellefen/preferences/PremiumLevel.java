package pl.pellefen.preferences;

/** Accent colour of the theme (stored by name under "theme"); YELLOW is the default. */
public enum PremiumLevel {
    YELLOW,
    CLASSIC,
    DYNAMIC,
    BLUE,
    GREEN;

    public static final enums.EntryList entries = new enums.EntryList(values());
}
