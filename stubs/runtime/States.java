// Stands in for Compose's mutableStateOf.
package runtime;

public final class States {
    private States() {
    }

    public static <T> ComposerState<T> mutableOf(T value) {
        return new ComposerState<>(value);
    }
}
