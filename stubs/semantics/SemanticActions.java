// Stands in for Compose's SemanticsActions keys.
package semantics;

public final class SemanticActions {
    public static final Object scrollByOffset = "ScrollByOffset";

    private SemanticActions() {
    }
}
