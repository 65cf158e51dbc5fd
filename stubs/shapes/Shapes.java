// Stands in for Compose's CircleShape.
package shapes;

public final class Shapes {
    public static final CornerShape circle = new CornerShape(50f, true);

    private Shapes() {
    }
}
