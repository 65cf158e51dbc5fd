// Stands in for Compose's Composer under another name: the one engine composer (l0.ComposerImpl is built on it).
package composeruntime;

public abstract class Composer extends l0.Composer {
    @Override
    public RecomposeScopeImpl endRestartGroup() {
        return (RecomposeScopeImpl) super.endRestartGroup();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }
}
