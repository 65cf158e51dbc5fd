package pl.pellefen.preferences;

/** Toolbar theme (stored by name under "toolbar_theme"). */
public enum ThemeChangeListener {
    DEFAULT,
    YELLOW,
    GREY,
    CLASSIC,
    DYNAMIC,
    TRANSPARENT,
    GREEN;

    public static final enums.EntryList entries = new enums.EntryList(values());
}
