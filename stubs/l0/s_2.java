package l0;

// Stand-in for androidx.compose.runtime.Composer (shrunk name): the one composer engine (compose.Composer) under
// its short names; S, C (inserting) and T (compound key hash) follow the engine as it moves through groups.
public abstract class s_2 extends compose.Composer {
    // inserting
    public boolean S = true;
    public boolean C = true;
    // compoundKeyHash
    public long T;

    protected s_2() {
    }

    @Override
    protected void moved() {
        S = inserting;
        C = inserting;
        T = compoundKeyHash;
    }

    // inserting
    public boolean C() {
        return inserting;
    }

    // defaultsInvalid
    public boolean A() {
        return getDefaultsInvalid();
    }

    // changed(...)
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    // currentCompositionLocalMap
    public n0_2 l() {
        return n0_2.of(currentLocalMap());
    }

    public n0_2 y() {
        return l();
    }

    // startReplaceGroup, startRestartGroup, end(isNode)
    public void c0(int key) {
        startReplaceGroup(key);
    }

    public void d0(int key) {
        startRestartGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    // startReusableNode, createNode, useNode, endNode
    public void f0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void p0() {
        useNode();
    }

    public void s() {
        end(true);
    }

    // startDefaults, endDefaults
    public void Y() {
        startDefaults();
    }

    public void r() {
        endDefaults();
    }

    // insertMovableContentReferences: there are no groups to move
    public void F(Object reference, Object from, Object to, boolean last) {
    }

    // endRestartGroup
    public r0_2 t() {
        return (r0_2) endRestartGroup();
    }

    // A clickable node (a button) around the composable slots among the arguments; onClick runs on a click only.
    public void clickable(Object onClick, Object modifier, Object... arguments) {
        node.UiNodes.clickable(this, modifier, onClick, () -> content(arguments));
    }

    // A text node.
    public void text(Object text, Object modifier) {
        node.UiNodes.leaf(this, modifier, text);
    }

    // Runs the composable slots among a library composable's arguments with this composer: two-argument
    // ones as content, three-argument ones with the scope their body takes; suspend blocks and callbacks
    // are left alone.
    public void content(Object... arguments) {
        for (Object argument : arguments) {
            if (argument instanceof a8.i_2 || argument instanceof a8.c_2) {
                continue;
            }
            Object block = argument instanceof composables.ComposableLambda ? ((composables.ComposableLambda) argument).block : argument;
            if (block instanceof kotlin.jvm.functions.Function3 || block instanceof kotlin.jvm.functions.Function2) {
                runtime.Invoker.content(argument, runtime.Scopes.ANY, this, 0);
            }
        }
    }
}
