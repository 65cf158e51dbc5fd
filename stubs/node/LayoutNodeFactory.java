// Stands in for Compose's ComposeUiNode.Constructor: makes a layout node.
package node;

import kotlin.jvm.functions.Function0;

public class LayoutNodeFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new app.node.ComposeUiNode();
    }
}
