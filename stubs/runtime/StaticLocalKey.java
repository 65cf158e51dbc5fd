// Stands in for Compose's CompositionLocal under another name.
package runtime;

public class StaticLocalKey extends LocalKey {
    public StaticLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
