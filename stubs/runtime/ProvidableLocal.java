// Stands in for Compose's CompositionLocal under another name.
package runtime;

public class ProvidableLocal extends CompositionLocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
