// Stands in for Compose's DisposableEffect, rememberCompositionContext and updateChangedFlags.
package runtime;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        DisposableEffectImpl.remember(key, effect, composer);
    }

    public static CompositionContext rememberContext(Composer composer) {
        // Gives a new context on every call and remembers none.
        return composer.currentCompositionContext();
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
