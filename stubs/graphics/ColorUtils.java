// Stands in for Compose's Color(int) factory.
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long toColor(int argb) {
        return Colors.color(argb & 0xffffffffL);
    }
}
