// Stands in for Compose's rememberSaveable: remembers the initial value (nothing is saved across recreation here).
package app.saveable;

public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, runtime.Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == runtime.Composer.EMPTY) {
            held = runtime.Invoker.call(init);
            composer.updateRememberedValue(held);
        }
        return held;
    }
}
