// Stands in for Coil's Extras.Key (a typed key of request extras with its default).
package loader;

public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
