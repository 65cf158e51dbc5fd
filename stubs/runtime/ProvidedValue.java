// Stands in for Compose's ProvidedValue: a composition local bound to a value.
package runtime;

public class ProvidedValue implements provided.ProvidedValue, provided.ProvidedEntry {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
