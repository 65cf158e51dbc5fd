// Stands in for Compose's Updater.set and DisposableEffect.
package runtime;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void update(Object setter, Object value, Composer composer) {
        // Applies the setter every time, even for an unchanged value.
        composer.set(setter, value);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        DisposableEffectImpl.remember(key, effect, composer);
    }
}
