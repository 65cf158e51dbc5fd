// Stands in for Material 3's LocalColorScheme under another name.
package material;

public final class LocalColorScheme {
    public static final app.runtime.LocalValueKey value = PaletteKt.LOCAL_PALETTE;

    private LocalColorScheme() {
    }
}
