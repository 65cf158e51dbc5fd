// Stand-in for kotlin.ranges.IntProgression: first, last (the last element reached in whole steps) and step.
package app.range;

/**
 * Unlike kotlin's IntProgression, this class is not Iterable and has no isEmpty, equals or
 * toString.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    static int lastElement(int start, int end, int step) {
        if (step > 0) return start >= end ? end : end - differenceModulo(end, start, step);
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }
}
