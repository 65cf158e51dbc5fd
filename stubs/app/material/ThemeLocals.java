// Stands in for the chat theme's color composition local.
package app.material;

public final class ThemeLocals {
    public static final app.runtime.LocalValueKey colors = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) ThemeColors::new);

    private ThemeLocals() {
    }
}
