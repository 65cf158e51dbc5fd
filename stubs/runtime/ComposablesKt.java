// Stands in for Compose's Updater.set, SideEffect and CompositionLocalProvider.
package runtime;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void setNodeValue(Object setter, Object value, Composer composer) {
        composer.set(setter, value);
    }

    public static void sideEffect(Object effect, Composer composer) {
        // Runs the effect at once during composition, not after it applies as in Compose.
        Invoker.call(effect);
    }

    public static void provideLocals(Object[] values, Object content, Composer composer, int flags) {
        composer.provide(values, content, flags);
    }
}
