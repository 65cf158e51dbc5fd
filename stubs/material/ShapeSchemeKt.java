// Stands in for Material 3's LocalShapes.
package material;

public final class ShapeSchemeKt {
    public static final app.runtime.LocalValueKey LOCAL_SHAPES = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) ShapeScheme::new);

    private ShapeSchemeKt() {
    }
}
