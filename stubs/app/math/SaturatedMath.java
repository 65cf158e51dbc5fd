// Stand-in for kotlin.time's LongSaturatedMath: saturating arithmetic on time marks.
package app.math;

import app.timing2.Duration;
import app.timing2.TimeUnit2;

/** Saturating arithmetic on time marks: results past the long range become an infinite Duration. */
public final class SaturatedMath {
    private SaturatedMath() {
    }

    public static long infinityOfSign(long value) {
        return value < 0 ? Duration.NEG_INFINITE : Duration.INFINITE;
    }

    /** value1 - value2 in unit, as a Duration; an overflow gives the infinity of its sign. */
    public static long saturatingDiff(long value1, long value2, TimeUnit2 unit) {
        long result = value1 - value2;
        if (((result ^ value1) & ~(result ^ value2)) < 0) {
            return infinityOfSign(value1);
        }
        return toDuration(result, unit);
    }

    /** A count of unit as a Duration: nanoseconds (low bit 0) while they fit, else milliseconds (low bit 1). */
    public static long toDuration(long value, TimeUnit2 unit) {
        long maxInUnit = unit.timeUnit.convert(MAX_NANOS, java.util.concurrent.TimeUnit.NANOSECONDS);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, unit.timeUnit) << 1;
        }
        long millis = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.timeUnit)));
        return (millis << 1) + 1;
    }

    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
}
