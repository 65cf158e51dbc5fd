// Stands in for Compose's LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode: n while attached,
// the layout coordinates' state (mapper) and the node's coroutine scope (x0).
package app.textinput;

public class LegacyPlatformTextInputNode extends x0.q_2 {
    public boolean n;
    public final runtime.ComposerState mapper = new runtime.ComposerState(null);

    public y8.u_2 x0() {
        return null;
    }
}
