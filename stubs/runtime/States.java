// Stands in for Compose's mutableStateOf.
package runtime;

public final class States {
    private States() {
    }

    public static ComposerState mutableOf(Object value) {
        return new ComposerState(value);
    }
}
