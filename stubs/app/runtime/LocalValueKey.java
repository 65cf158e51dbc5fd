// Stands in for Compose's CompositionLocal: the one key class, which answers to every local-key name.
package app.runtime;

public class LocalValueKey extends runtime.StaticLocalKey {
    public LocalValueKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
