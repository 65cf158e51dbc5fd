// Stands in for the chat theme's surface color (a packed Compose color).
package app.graphics;

public final class ShapeSet {
    public static final long surfaceColor = graphics.Colors.color(0xffffffffL);

    private ShapeSet() {
    }
}
