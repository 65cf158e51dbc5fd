// Stands in for Compose's CompositionLocal: a key whose value a composable reads with consume().
package runtime;

public class CompositionLocalKey {
    private final Object defaultFactory;

    public CompositionLocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** A key of the type every local-key name of the callers accepts. */
    public static app.runtime.LocalValueKey of(Object defaultFactory) {
        return new app.runtime.LocalValueKey(defaultFactory);
    }

    public Object defaultValue() {
        return Invoker.call(defaultFactory);
    }

    @SuppressWarnings("unchecked")
    public <T> T provides(Object value) {
        return (T) new ProvidedValue(this, value);
    }
}
