// Stands in for Compose's Dp (a density-independent length).
package unit;

public class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean equalsValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(Dp o) {
        return Float.compare(value, o.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && Float.compare(((Dp) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    /**
     * A NaN value prints as NaN.dp here, where Compose prints Dp.Unspecified.
     */
    @Override
    public String toString() {
        return value + ".dp";
    }
}
