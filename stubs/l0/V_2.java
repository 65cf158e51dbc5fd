package l0;

// Stand-in for the Composer.Empty marker (shrunk name): the engine's one Empty object is of this class.
public final class V_2 extends app.compose.ComposerEmpty {
    public V_2() {
    }
}
