// Stands in for Compose's MutableState under another name.
package app.runtime;

public interface ComposerState<T> extends MutableState<T> {
}
