// Stands in for Material 3's Shapes (corner sizes in dp; nothing is drawn).
package material;

public class ShapeScheme {
    public final Object small = 8f;
    public final Object medium = 12f;
    public final Object large = 16f;
}
