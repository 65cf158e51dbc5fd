// Stands in for the Compose runtime's Composer: runs the composable lambdas it is given, keeps their
// remembered slots by group key across recompositions, holds composition locals and nodes; draws nothing.
package runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import app.compose.ComposerEmpty;

public class Composer {
    public static final ComposerEmpty EMPTY = ComposerEmpty.INSTANCE;
    private static final ThreadLocal<Composer> current = new ThreadLocal<>();

    public boolean inserting = true;
    public long compoundKeyHash;
    public Context context;
    CompositionImpl composition;

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean read;
        boolean fresh = true;
        Object node;
        app.runtime.ScopeUpdate scope;
        CompositionLocalMap locals;
        long hash;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private final Group root = new Group(0, null);

    {
        root.node = new app.node.ComposeUiNode();
    }

    /** The node that the composition's top-level nodes hang under. */
    public final node.ComposeUiNode rootNode() {
        return (node.ComposeUiNode) root.node;
    }
    private Group group = root;
    CompositionLocalMap locals = new CompositionLocalMap(null);

    public static compose.Composer create(Context context, CompositionLocalMap parentLocals) {
        compose.Composer c = new l0.ComposerImpl();
        Composer base = c;
        base.context = context;
        if (parentLocals != null) base.locals = parentLocals;
        return c;
    }

    /** The composer that is composing on this thread now, or null. */
    public static Composer current() {
        return current.get();
    }

    final void compose(Object content) {
        Composer previous = current.get();
        current.set(this);
        try {
            group = root;
            root.slot = 0;
            root.child = 0;
            inserting = root.fresh;
            compoundKeyHash = 0;
            moved();
            Invoker.call(content, this, 1);
            trim(root);
            root.fresh = false;
            inserting = false;
            moved();
        } finally {
            current.set(previous);
        }
    }

    final void forgetAll() {
        forget(root);
        root.slots.clear();
        root.children.clear();
    }

    private compose.Composer self() {
        return (compose.Composer) this;
    }

    // groups

    private void startGroup(int key) {
        Group parent = group;
        Group g = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                g = parent.children.get(i);
                while (i-- > parent.child) forget(parent.children.remove(parent.child));
                break;
            }
        }
        if (g == null) {
            g = new Group(key, parent);
            parent.children.add(parent.child, g);
        }
        parent.child++;
        parent.read = false;
        g.read = false;
        g.slot = 0;
        g.child = 0;
        g.hash = compoundKeyHash;
        g.locals = locals;
        group = g;
        inserting = g.fresh;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        moved();
    }

    private void endCurrentGroup() {
        Group g = group;
        if (g.parent == null) return;
        trim(g);
        g.fresh = false;
        compoundKeyHash = g.hash;
        locals = g.locals;
        group = g.parent;
        group.read = false;
        inserting = group.fresh;
        moved();
    }

    /** Called after the engine has entered or left a group (shorter names copy inserting and the key hash). */
    protected void moved() {
    }

    private void trim(Group g) {
        while (g.children.size() > g.child) forget(g.children.remove(g.children.size() - 1));
    }

    /**
     * Observers are told onForgotten at once, while composing, and this happens as a group is
     * dropped; Compose instead sends remember and forget callbacks only after the composition's
     * changes are applied.
     */
    private static void forget(Group g) {
        Object parent = parentNode(g.parent);
        if (g.node != null && parent instanceof node.ComposeUiNode) ((node.ComposeUiNode) parent).children.remove(g.node);
        for (Group c : g.children) forget(c);
        for (Object o : g.slots) {
            if (o instanceof RememberObserver) ((RememberObserver) o).onForgotten();
        }
    }

    public compose.Composer startRestartGroup(int key) {
        startGroup(key);
        return self();
    }

    public app.runtime.ScopeUpdate endRestartGroup() {
        Group g = group;
        // Always hands back a scope, even for a group that read no state, where Compose gives null
        // for such a group.
        if (g.scope == null) g.scope = new l0.RecomposeScopeImpl();
        endCurrentGroup();
        return g.scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        // Groups are matched in order only, so moving an item does not carry its state along,
        // unlike Compose's movable groups. For example, children A,B recomposed as B,A: B is found
        // at index 1, A before it is forgotten, and A then comes back as a new group with fresh
        // slots.
        startGroup(key ^ Objects.hashCode(dataKey));
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endCurrentGroup();
    }

    public boolean getDefaultsInvalid() {
        // Defaults are never reported invalid, so default parameter expressions are recomputed on
        // every pass.
        return false;
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public void endGroup(boolean isNode) {
        endCurrentGroup();
    }

    public void endReplaceableGroup(boolean isNode) {
        endCurrentGroup();
    }

    public void end(boolean isNode) {
        endCurrentGroup();
    }

    public void endReplaceGroup() {
        endCurrentGroup();
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        // Always true, so every composable body runs again even when its parameters are unchanged,
        // unlike Compose, which can skip it.
        return true;
    }

    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    // slots

    public Object rememberedValue() {
        Group g = group;
        g.read = true;
        if (g.slot < g.slots.size()) return g.slots.get(g.slot++);
        g.slots.add(EMPTY);
        g.slot++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = group;
        if (!g.read) {
            if (g.slot < g.slots.size()) g.slots.set(g.slot, EMPTY);
            else g.slots.add(EMPTY);
            g.slot++;
        }
        g.read = false;
        Object old = g.slots.set(g.slot - 1, value);
        if (old == value) return;
        if (old instanceof RememberObserver) ((RememberObserver) old).onForgotten();
        if (value instanceof RememberObserver) ((RememberObserver) value).onRemembered();
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        group.read = false;
        if (old != EMPTY && (identity ? old == value : Objects.equals(old, value))) return false;
        group.slots.set(group.slot - 1, value);
        return true;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    // nodes

    public void startNode() {
        startGroup(125);
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(Object factory) {
        Object node = Invoker.call(factory);
        Object parent = group.parent == null ? null : parentNode(group.parent);
        if (node instanceof node.ComposeUiNode && parent instanceof node.ComposeUiNode) {
            ((node.ComposeUiNode) parent).children.add((node.ComposeUiNode) node);
        }
        group.node = node;
    }

    private static Object parentNode(Group g) {
        for (; g != null; g = g.parent) {
            if (g.node != null) return g.node;
        }
        return null;
    }

    public void useNode() {
    }

    /** The node of the innermost node group, for setters. */
    public Object currentNode() {
        for (Group g = group; g != null; g = g.parent) {
            if (g.node != null) return g.node;
        }
        return null;
    }

    public void set(Object setter, Object value) {
        Object node = currentNode();
        // The setter runs on every composition whether or not the value changed, unlike Compose's
        // Updater.set, which applies only on insert or on a change.
        if (node != null && setter != null) Invoker.call(setter, node, value);
    }

    // locals

    public Object consume(Object key) {
        return locals.get(key);
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return locals;
    }

    public CompositionLocalMap currentLocalMap() {
        return locals;
    }

    public CompositionLocalMap currentLocals() {
        return locals;
    }

    public app.compose.CompositionContext currentCompositionContext() {
        return new app.compose.CompositionContext(locals, context);
    }

    /** Runs content with the given keys bound to values (each a ProvidedValue). */
    public void provide(Object[] values, Object content, int flags) {
        CompositionLocalMap saved = locals;
        CompositionLocalMap map = new CompositionLocalMap(saved);
        for (Object v : values) {
            ProvidedValue p = (ProvidedValue) v;
            map.put(p.key, p.value);
        }
        locals = map;
        try {
            Invoker.call(content, self(), flags);
        } finally {
            locals = saved;
        }
    }

    // the same calls under the shrunk names some callers use

    public boolean T(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void W() {
        skipToGroupEnd();
    }

    public Object O() {
        return rememberedValue();
    }

    public void m0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object j(Object key) {
        return consume(key);
    }
}
