// Stands in for Compose's MutableState: a value holder that composables read and write.
package runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
