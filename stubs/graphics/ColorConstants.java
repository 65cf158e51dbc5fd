// Stands in for Compose's Color constants under another name.
package graphics;

public final class ColorConstants {
    public static final long Black = Colors.Black;

    private ColorConstants() {
    }
}
