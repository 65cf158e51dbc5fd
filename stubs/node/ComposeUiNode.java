// Stands in for Compose's layout node: holds what the composition sets on it and its child nodes; never measured or drawn.
package node;

import java.util.ArrayList;

public class ComposeUiNode {
    public static final ComposeUiNodeCompanion COMPANION = new ComposeUiNodeCompanion();
    public static final ComposeUiNodeCompanion Companion = COMPANION;

    public final ArrayList<ComposeUiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object locals;
    public Object modifier;
    public int compositeKeyHash;
    public Object text;

}
