// Stands in for Compose's State under another name.
package runtime;

public interface ObservedValue<T> extends MutableState<T> {
}
