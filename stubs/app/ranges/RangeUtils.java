// Stand-in for kotlin.ranges' coerceIn (RangesKt) on longs.
package app.ranges;

/** Range checks on numbers. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value kept within [min, max]; an empty range is an error. */
    public static long clampLongChecked(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}
