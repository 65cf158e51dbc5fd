// Stands in for Material 3's Shapes (corner sizes in dp; nothing is drawn).
package material;

public class ShapeScheme {
    public final shapes.CornerShape small = new shapes.CornerShape(8f, false);
    public final shapes.CornerShape medium = new shapes.CornerShape(12f, false);
    public final shapes.CornerShape large = new shapes.CornerShape(16f, false);
}
