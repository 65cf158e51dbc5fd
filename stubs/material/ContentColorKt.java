// Stands in for Material 3's LocalContentColor (a boxed Compose color).
package material;

public final class ContentColorKt {
    public static final app.runtime.LocalValueKey LOCAL_CONTENT_COLOR = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) () -> new graphics.ColorValue(graphics.Colors.Black));

    private ContentColorKt() {
    }
}
