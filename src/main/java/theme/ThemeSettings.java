package theme;

/** Read by views for its class initialization; the value itself is not used. */
public final class ThemeSettings {
    public static final int current = 0;

    private ThemeSettings() {
    }
}
