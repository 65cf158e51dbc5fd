// Stands in for Material 3's LocalAbsoluteTonalElevation (a Dp).
package material;

public final class ElevationKt {
    public static final app.runtime.LocalValueKey LOCAL_ELEVATION = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) () -> new unit.Dp(0f));

    private ElevationKt() {
    }
}
