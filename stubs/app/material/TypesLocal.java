// Stands in for Material 3's LocalShapes.
package app.material;

public final class TypesLocal {
    public static final app.runtime.LocalValueKey shapes = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) ThemeTypes::new);

    private TypesLocal() {
    }
}
