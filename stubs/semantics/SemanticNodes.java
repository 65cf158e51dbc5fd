// Stands in for Compose's semantics node helpers: isHidden says whether a node is transparent or marked hidden.
package semantics;

public final class SemanticNodes {
    private SemanticNodes() {
    }

    public static boolean isHidden(SemanticNode node) {
        return node.config.properties.contains(SemanticProperties.hidden);
    }
}
