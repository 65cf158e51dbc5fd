// Stands in for Compose's mutableStateOf, rememberUpdatedState and derivedStateOf.
package runtime;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> ComposerState<T> mutableState(T value) {
        return new ComposerState<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> ComposerState<T> rememberUpdated(T value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new ComposerState<>(value);
            composer.updateRememberedValue(held);
        }
        ComposerState<T> state = (ComposerState<T>) held;
        state.setValue(value);
        return state;
    }

    public static ComposerState<Object> derived(Object calculation, Object policy) {
        return new ComposerState<Object>(null) {
            @Override
            public Object getValue() {
                return Invoker.call(calculation);
            }
        };
    }
}
