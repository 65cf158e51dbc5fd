// Stands in for Compose's Color value class under another name.
package graphics;

public class ColorValue extends Color {
    public ColorValue(long value) {
        super(value);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return "Color(" + Long.toHexString(color) + ")";
    }
}
