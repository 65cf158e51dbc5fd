/*
 * A float range that always starts at 0.0 and ends at endInclusive. It is empty when the end is
 * below zero or NaN. All empty ranges are equal to each other and hash to -1. lessThanOrEquals
 * compares any two Number values by their float value and throws ClassCastException for other
 * types.
 */
package app.range;

public final class FloatRange {
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final boolean isEmpty() {
        // Written as a negation so NaN counts as empty, since every comparison with NaN is false.
        // For example, -1.5 is empty, while 0.0 holds the single point 0.
        return !(0.0f <= this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        if (isEmpty() && ((FloatRange) obj).isEmpty()) {
            return true;
        }
        if (this.endInclusive == ((FloatRange) obj).endInclusive) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Combines the fixed start and the end as 31 × hash(start) + hash(end).
        int hashCode = Float.hashCode(0.0f) * 31;
        return Float.hashCode(this.endInclusive) + hashCode;
    }

    public final String toString() {
        return ((Object) Float.toString(0.0f)) + ".." + ((Object) Float.toString(this.endInclusive));
    }
}
