// Stands in for Compose's mutableStateOf.
package runtime;

public final class StateFactory {
    private StateFactory() {
    }

    public static ComposerState mutableStateOf(Object value) {
        return new ComposerState(value);
    }
}
