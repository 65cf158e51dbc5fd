/*
 * An integer range first..last built on IntProgression. It is empty when first > last, and EMPTY
 * is 1..0. equals compares only first and last and ignores step. Any two empty ranges are equal
 * and hash to -1, so 5..3 equals 1..0.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        if (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2 × 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
