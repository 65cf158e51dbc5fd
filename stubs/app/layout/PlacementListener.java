// Stands in for Compose's OnPlacedModifierNode (never placed here).
package app.layout;

public interface PlacementListener {
}
