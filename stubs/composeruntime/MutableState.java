// Stands in for Compose's MutableState under another name (runtime.ComposerState is one).
package composeruntime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
