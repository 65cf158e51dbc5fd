package N0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class DarkTheme_androidKt {

    public static boolean isSystemInDarkTheme(l0.ComposerImpl p0) {
        return false;
    }
}
