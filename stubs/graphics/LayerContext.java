// Stands in for Compose's GraphicsContext (makes graphics layers; none are drawn here).
package graphics;

public interface LayerContext {
}
