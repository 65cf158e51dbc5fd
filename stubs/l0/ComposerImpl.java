package l0;

// Stand-in for androidx.compose.runtime.ComposerImpl: the one composer class; the long names are the short ones.
public class ComposerImpl extends Composer {
    public boolean inserting = true;

    public ComposerImpl() {
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean changed(int value) {
        return d(value);
    }

    public boolean changed(Object value) {
        return h(value);
    }

    public boolean changedInstance(Object value) {
        return f(value);
    }

    public Object consume(Object local) {
        return j(local);
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public void end(boolean isNode) {
        q(isNode);
    }

    public RecomposeScopeImpl endRestartGroup() {
        return null;
    }

    public n0_2 getCurrentCompositionLocalMap() {
        return l();
    }

    public Object rememberedValue() {
        return O();
    }

    public void updateRememberedValue(Object value) {
        m0(value);
    }

    public void skipToGroupEnd() {
        W();
    }

    public void startReplaceGroup(int key) {
        c0(key);
    }

    public ComposerImpl startRestartGroup(int key) {
        d0(key);
        return this;
    }

    public void startReusableNode() {
        f0();
    }

    public void useNode() {
        p0();
    }
}
