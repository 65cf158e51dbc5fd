// Stands in for Compose's Modifier.Node: attached while it is part of a composition's node tree.
package modifiers;

public abstract class AttachableNode {
    public boolean attached;
}
