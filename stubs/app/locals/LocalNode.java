// Stands in for Compose's ModifierLocalModifierNode marker.
package app.locals;

public interface LocalNode {
}
