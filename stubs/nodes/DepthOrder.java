// Stands in for Compose's depth comparator: shallower nodes first, then by identity.
package nodes;

import java.util.Comparator;

public final class DepthOrder {
    public static final Comparator<DepthNode> COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private DepthOrder() {
    }
}
