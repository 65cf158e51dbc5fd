package l0;

// Stand-in for androidx.compose.runtime's snapshot mutable state (shrunk name): the engine's one state class
// (a changed value recomposes).
public class j0_2 extends runtime.ComposerState {
    public j0_2(Object value) {
        super(value);
    }
}
