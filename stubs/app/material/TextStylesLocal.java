// Stands in for Material 3's LocalTypography.
package app.material;

public final class TextStylesLocal {
    public static final app.runtime.LocalValueKey typography = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) TextStyles::new);

    private TextStylesLocal() {
    }
}
