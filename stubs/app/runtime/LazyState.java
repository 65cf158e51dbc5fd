// Stands in for Compose's MutableState under another name.
package app.runtime;

public interface LazyState<T> extends MutableState<T> {
}
