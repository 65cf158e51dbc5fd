// Stands in for Compose's SemanticsConfiguration: its properties.
package semantics;

public class SemanticConfig {
    public final maps.PropertyMap properties = new maps.PropertyMap();
}
