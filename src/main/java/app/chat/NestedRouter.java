/*
 * Passes a route event to this router's listener and then, by recursion, to each enclosing
 * NestedRouter up the node tree, nearest first; the listener must be set before any dispatch.
 */
package app.chat;

import events.RouteEvent;
import node.BaseNode;
import nodetree.KeyedNode;
import nodetree.NodeTree;

public final class NestedRouter extends BaseNode implements KeyedNode {
    public static final NestedRouterKey EMPTY_STATE = new NestedRouterKey();

    public RouterListener listener;

    public final void dispatchEvent(RouteEvent routeEvent) {
        this.listener.onEvent(routeEvent);
        // Recursing on the ancestor repeats this step at every level until none is found.
        NestedRouter nestedRouter = (NestedRouter) NodeTree.findAncestor(this);
        if (nestedRouter != null) {
            nestedRouter.dispatchEvent(routeEvent);
        }
    }

    @Override
    public final Object getDefault() {
        // Each instance returns the same shared static key.
        return EMPTY_STATE;
    }
}
