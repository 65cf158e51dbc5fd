// Stands in for Compose's MutableState under another name.
package app.compose;

public interface ComposerState<T> extends MutableState<T> {
}
