// Stands in for Compose's State: a value holder that composables read.
package runtime;

public interface State<T> {
    T getValue();
}
