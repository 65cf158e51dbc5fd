package l0;

// Stand-in for androidx.compose.runtime.ComposerImpl: the class the engine creates, so one composer object
// answers to every composer name (runtime, app.runtime, app.compose, compose, l0).
public class ComposerImpl extends composeruntime.Composer {
    public ComposerImpl() {
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        return (RecomposeScopeImpl) super.endRestartGroup();
    }

    public n0_2 getCurrentCompositionLocalMap() {
        return l();
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }
}
