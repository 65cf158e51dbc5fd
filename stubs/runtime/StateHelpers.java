// Stands in for Compose's mutableStateOf, rememberUpdatedState and derivedStateOf.
package runtime;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static ComposerState mutableState(Object value) {
        return new ComposerState(value);
    }

    public static ComposerState rememberUpdated(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new ComposerState(value);
            composer.updateRememberedValue(held);
        }
        ComposerState state = (ComposerState) held;
        state.setValue(value);
        return state;
    }

    public static ComposerState derived(Object calculation, Object policy) {
        return new ComposerState(null) {
            @Override
            public Object getValue() {
                // Recomputes on every read and ignores the policy; Compose's derivedStateOf caches
                // its result until a state it read changes.
                return Invoker.call(calculation);
            }
        };
    }

    /** Compose's rememberCoroutineScope body: the caller remembers the scope. */
    public static CompositionScope createCoroutineScope(Composer composer) {
        return new CompositionScope();
    }
}
