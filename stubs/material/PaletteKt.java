// Stands in for Material 3's LocalColorScheme and contentColorFor.
package material;

public final class PaletteKt {
    public static final app.runtime.LocalValueKey LOCAL_PALETTE = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) ColorScheme::new);

    private PaletteKt() {
    }

    public static long contentColorFor(long background, runtime.Composer composer) {
        Palette p = (Palette) composer.consume(LOCAL_PALETTE);
        // Only surface and background are matched here. Material 3 also pairs primary and other
        // color roles, and falls back to LocalContentColor, not black.
        return background == p.surface || background == p.background ? p.onSurface : graphics.Colors.Black;
    }
}
