// Stands in for Compose's rememberSaveable: remembers the init value while the inputs stay equal
// (there is no saved instance state to restore from here).
package saveable;

public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, runtime.Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.changed(input);
        Object held = composer.rememberedValue();
        if (invalid || held == runtime.Composer.EMPTY) {
            held = runtime.Invoker.call(init);
            composer.updateRememberedValue(held);
        }
        return held;
    }
}
