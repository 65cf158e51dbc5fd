// Stand-in for Compose's LocalTextToolbar: the text toolbar of the composition (none unless provided).
package locals;

public final class ToolbarLocals {
    public static final app.runtime.LocalValueKey localToolbar = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ToolbarLocals() {
    }
}
