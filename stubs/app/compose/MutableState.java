// Stands in for Compose's MutableState under another name.
package app.compose;

public interface MutableState<T> extends runtime.MutableState<T> {
}
