// Stands in for Compose's SemanticsNode (there is no semantics tree here: no children, no coordinator).
package semantics;

import java.util.Collections;
import java.util.List;

public class SemanticNode {
    public final SemanticConfig config = new SemanticConfig();

    public List getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return Collections.emptyList();
    }

    public node.NodeCoordinator findCoordinator() {
        return null;
    }
}
