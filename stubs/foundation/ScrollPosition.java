// Stands in for Compose's ScrollState (the scroll offset, as state).
package foundation;

public class ScrollPosition extends runtime.ComposerState {
    public ScrollPosition(int initial) {
        super(initial);
    }
}
