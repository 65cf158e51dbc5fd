// Stands in for Compose's SemanticsProperties keys.
package semantics;

/**
 * Keys are plain strings, not SemanticsPropertyKey objects.
 */
public final class SemanticProperties {
    public static final Object disabled = "Disabled";
    public static final Object hidden = "HideFromAccessibility";
    public static final Object verticalScrollRange = "VerticalScrollAxisRange";

    private SemanticProperties() {
    }
}
