// Stands in for Compose's MutableIntState.
package app.runtime;

public class PeekState extends runtime.ComposerState {
    public PeekState(int value) {
        super(value);
    }
}
