// Stands in for Compose's MutableIntState.
package app.runtime;

public class PeekState extends runtime.ComposerState<Integer> {
    public PeekState(int value) {
        super(value);
    }
}
