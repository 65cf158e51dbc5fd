// Stands in for Compose's Color constants under another name.
package graphics;

public final class ColorValues {
    public static final long transparent = Colors.Transparent;

    private ColorValues() {
    }
}
