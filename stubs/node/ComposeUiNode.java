// Stands in for Compose's layout node: holds what the composition sets on it (text, click callback) and its child
// nodes; never measured or drawn. click() is the user's click.
package node;

import java.util.ArrayList;

public class ComposeUiNode {
    // made by app.node.LayoutNodeFactory, whose start (the node constructor's superclass) would otherwise read it unset
    public static final ComposeUiNodeCompanion COMPANION = (ComposeUiNodeCompanion) app.node.LayoutNodeFactory.companion;
    public static final ComposeUiNodeCompanion Companion = COMPANION;

    public final ArrayList<ComposeUiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object locals;
    public Object modifier;
    public int compositeKeyHash;
    public Object text;
    public Object onClick;
    public Object onValueChange;

    /** The user clicks this node: its callback runs. */
    public void click() {
        if (onClick != null) runtime.Invoker.call(onClick);
    }

    /** The user types text into this text field: its change callback gets the new text. */
    public void type(String text) {
        runtime.Invoker.call(onValueChange, text);
    }

    /** The first clickable node (depth first) that holds the text or has a descendant that does, or null. */
    public ComposeUiNode findClickable(Object text) {
        for (ComposeUiNode child : children) {
            ComposeUiNode found = child.findClickable(text);
            if (found != null) return found;
        }
        return onClick != null && holds(text) ? this : null;
    }

    private boolean holds(Object text) {
        if (text.equals(String.valueOf(this.text))) return true;
        for (ComposeUiNode child : children) if (child.holds(text)) return true;
        return false;
    }

}
