// Stands in for Compose's Color value class (boxed).
package graphics;

public class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /**
     * Gives the packed long in hex, while Compose lists the components and color space.
     */
    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value) + ")";
    }
}
