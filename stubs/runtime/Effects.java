// Stands in for Compose's DisposableEffect and CompositionLocalProvider.
package runtime;

public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        DisposableEffectImpl.remember(key, effect, composer);
    }

    public static void provideValues(Object[] values, Object content, Composer composer, int flags) {
        composer.provide(values, content, flags);
    }

    public static void provideValue(Object value, Object content, Composer composer, int flags) {
        composer.provide(new Object[]{value}, content, flags);
    }
}
