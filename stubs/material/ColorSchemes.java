// Stands in for Material 3's LocalColorScheme under another name.
package material;

public final class ColorSchemes {
    public static final app.runtime.LocalValueKey localColorScheme = PaletteKt.LOCAL_PALETTE;

    private ColorSchemes() {
    }
}
