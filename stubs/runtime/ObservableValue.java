// Stands in for Compose's (Mutable)State under another name; runtime.ComposerState holds the value.
package runtime;

public interface ObservableValue<T> extends MutableState<T>, ObservableState<T> {
}
