// Stands in for Compose's State: a value holder that composables read (the shrunk name l0.Y0 is its supertype).
package runtime;

public interface State<T> extends l0.Y0 {
    @Override
    T getValue();
}
