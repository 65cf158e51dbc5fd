// Stands in for Compose's Color(long) and RectangleShape.
package app.graphics;

public final class Graphics {
    public static final Object RECTANGLE_SHAPE = new Object();

    private Graphics() {
    }

    public static long color(long argb) {
        return graphics.Colors.color(argb);
    }
}
