// Stands in for Compose's mutableStateOf.
package runtime;

public final class StateFactory {
    private StateFactory() {
    }

    public static <T> ComposerState<T> mutableStateOf(T value) {
        return new ComposerState<>(value);
    }
}
