package app.timing2;

import app.math.SaturatedMath;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one nanosecond reading and orders marks by the sign of their difference. diff subtracts
 * two readings into a raw Duration value, returning an infinity when a reading is Long.MAX_VALUE
 * or Long.MIN_VALUE and a saturating subtraction otherwise.
 */
public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public static final long diff(long j, long j2) {
        int i = TimeSourceBase.initMarker;
        TimeUnit2 timeUnit2 = TimeUnit2.NANOSECONDS;
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        // True only for Long.MAX_VALUE or Long.MIN_VALUE: MIN_VALUE - 1 wraps to MAX_VALUE, and
        // MAX_VALUE - 1 becomes MAX_VALUE again once the low bit is set.
        if (((j2 - 1) | 1) == Long.MAX_VALUE) {
            if (j == j2) {
                int marker = Duration.initMarker;
                return 0L;
            }
            long j3 = j2;
            // j2 is the subtracted reading, so its infinity is negated.
            return Duration.negate(SaturatedMath.infinityOfSign(j3));
        }
        if (((j - 1) | 1) == Long.MAX_VALUE) {
            // Only j is saturated here, so its infinity is returned unnegated.
            return SaturatedMath.infinityOfSign(j);
        }
        return SaturatedMath.saturatingDiff(j, j2, timeUnit2);
    }

    public final int compareTo(Object obj) {
        ValueTimeMark valueTimeMark = (ValueTimeMark) obj;
        Intrinsics.checkNotNullParameter(valueTimeMark, "other");
        // Compares the difference with raw zero, so an earlier mark gives a negative result.
        return Duration.compareRaw(diff(this.reading, valueTimeMark.reading), 0L);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
