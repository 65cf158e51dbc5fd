// Stands in for Compose's DisposableEffect holder: runs the effect when remembered, disposes its result when forgotten.
package runtime;

import java.lang.reflect.Method;

final class DisposableEffectImpl implements RememberObserver {
    private final Object effect;
    private Object result;

    DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = Invoker.call(effect, Scopes.ANY);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        // Besides a Disposable, any result with a public no-argument dispose method is disposed
        // through reflection; Compose's effect must return a DisposableEffectResult.
        if (r instanceof Disposable) {
            ((Disposable) r).dispose();
        } else if (r != null) {
            try {
                Method m = r.getClass().getMethod("dispose");
                m.setAccessible(true);
                m.invoke(r);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    @Override
    public void onAbandoned() {
    }

    static void remember(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) composer.updateRememberedValue(new DisposableEffectImpl(effect));
    }
}
