// Stands in for Compose's CompositionLocal under another name.
package runtime;

public class LocalKey extends ProvidableLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
