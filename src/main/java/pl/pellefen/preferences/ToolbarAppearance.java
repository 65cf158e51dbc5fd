package pl.pellefen.preferences;

/**
 * The toolbar looks the screens inflate (one toolbar layout each), picked from the stored toolbar
 * theme.
 */
public enum ToolbarAppearance {
    LIGHT,
    DARK,
    BLUE,
    PINK,
    RED,
    AUTO_FULL,
    AUTO_PARTIAL;

    /** The look for a stored toolbar theme; themes without a coloured layout of their own get LIGHT. */
    public static ToolbarAppearance of(Object toolbarTheme) {
        if (toolbarTheme == ThemeChangeListener.GREY) {
            return DARK;
        }
        if (toolbarTheme == ThemeChangeListener.CLASSIC) {
            return BLUE;
        }
        if (toolbarTheme == ThemeChangeListener.DYNAMIC) {
            return AUTO_FULL;
        }
        if (toolbarTheme == ThemeChangeListener.TRANSPARENT) {
            return AUTO_PARTIAL;
        }
        return LIGHT;
    }
}
