/*
 * Packs a duration into one long: the value shifted left by one, with the low bit marking
 * nanoseconds (0) or milliseconds (1), plus two raw sentinels for positive and negative infinity.
 * The static helpers work on raw longs so callers such as ValueTimeMark avoid allocating; Duration
 * itself only wraps a raw value for comparison, equality and printing. plus builds nanosecond
 * values while they fit, convertTo and getInMilliseconds unpack by the unit bit, negate and
 * compareRaw keep the bit consistent, and toString breaks a value into days, hours, minutes and
 * seconds.
 */
package app.timing2;

import app.support.ActionNames;
import app.util6.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class Duration implements Comparable {
    public static final int initMarker;
    /**
     * Raw sentinels: convertTo turns them into Long.MAX_VALUE and Long.MIN_VALUE, and toString
     * prints them as "Infinity" and "-Infinity".
     */
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    // Lowest bit selects the unit: 0 for nanoseconds, 1 for milliseconds.
    public final long rawValue;

    /**
     * Adds j milliseconds and j2 nanoseconds: whole milliseconds of j2 are folded into j, then the
     * total is re-expanded to nanoseconds, e.g. plus(2, 3_500_000) gives j4 = 5 and raw (5_000_000
     * + 500_000) << 1 = 11_000_000.
     */
    public static final long plus(long j, long j2) {
        long j3 = j2 / 1000000;
        long j4 = j + j3;
        // This range keeps the nanosecond total below 2^62 in magnitude, so the shift by one
        // cannot overflow; larger totals fall back to a clamped encodeDuration.
        if (-4611686018426L <= j4 && j4 < 4611686018427L) {
            // Read only to force class initialization.
            int marker = DurationHelper.initMarker;
            return (j4 * 1000000) + (j2 - (j3 * 1000000)) << 1;
        }
        return AppUtils.encodeDuration(RangesKt.coerceIn(j4, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Appends i, then i2 as a fraction of i3 digits with trailing zeros dropped, keeping 1 or 2
     * digits as is and rounding longer runs up to groups of three: i2 = 500_000_000 with width 9
     * gives ".5", i2 = 1_200_000 gives ".001200".
     */
    public static final void appendFraction(StringBuilder sb, int i, int i2, int i3, String str) {
        sb.append(i);
        if (i2 != 0) {
            sb.append('.');
            String padded = kotlin.text.StringsKt.padStart(String.valueOf(i2), i3, '0');
            int length = padded.length();
            while (true) {
                length--;
                if (length >= 0) {
                    if (padded.charAt(length) != '0') {
                        i3 = length + 1;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (i3 < 3) {
                sb.append((CharSequence) padded, 0, i3);
            } else {
                sb.append((CharSequence) padded, 0, ((i3 + 2) / 3) * 3);
            }
        }
        sb.append(str);
    }

    /**
     * When the signs match but the unit bits differ, the millisecond value is treated as the
     * larger magnitude: positive returns 1 for it, negative returns -1. Otherwise the raw longs
     * compare in the same order as the values, because the shift keeps order.
     */
    public static int compareRaw(long j, long j2) {
        long j3 = j ^ j2;
        if (j3 >= 0 && (((int) j3) & 1) != 0) {
            int i = (((int) j) & 1) - (((int) j2) & 1);
            if (j < 0) {
                return -i;
            }
            return i;
        }
        return Intrinsics.compare(j, j2);
    }

    public static final long getInMilliseconds(long j) {
        // Millisecond-encoded finite values need only the shift; everything else, infinities
        // included, goes through convertTo.
        return ((((int) j) & 1) == 1 && !isInfiniteRaw(j)) ? j >> 1 : convertTo(j, TimeUnit2.MILLISECONDS);
    }

    public static final boolean isInfiniteRaw(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    public static final long convertTo(long j, TimeUnit2 timeUnit2) {
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // The low bit picks the source unit and the shifted value is handed to
        // ActionNames.convertUnit.
        return ActionNames.convertUnit(j >> 1, (((int) j) & 1) == 0 ? TimeUnit2.NANOSECONDS : TimeUnit2.MILLISECONDS, timeUnit2);
    }

    public static final long negate(long j) {
        int marker = DurationHelper.initMarker;
        // Negates the value and re-adds the unit bit: raw 11 (5 ms) becomes -10 + 1 = -9, which
        // still shifts back to -5 with bit 1.
        return (-(j >> 1) << 1) + (((int) j) & 1);
    }

    public Duration(long j) {
        this.rawValue = j;
    }

    public final int compareTo(Object obj) {
        long j = ((Duration) obj).rawValue;
        return compareRaw(this.rawValue, j);
    }

    public final boolean equals(Object obj) {
        // Equality is on the raw long, so the same length in nanoseconds and in milliseconds is
        // unequal, matching compareRaw, which never returns 0 across units.
        if ((obj instanceof Duration) && this.rawValue == ((Duration) obj).rawValue) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    public final String toString() {
        boolean z;
        int i;
        long j;
        long j2 = this.rawValue;
        if (j2 == 0) {
            return "0s";
        }
        if (j2 == INFINITE) {
            return "Infinity";
        }
        if (j2 == NEG_INFINITE) {
            return "-Infinity";
        }
        if (j2 < 0) {
            z = true;
        } else {
            z = false;
        }
        // Works on the magnitude from here on; the sign is kept in z for the leading '-'.
        long j3 = j2 < 0 ? negate(j2) : j2;
        long convertTo = convertTo(j3, TimeUnit2.DAYS);
        TimeUnit2 timeUnit2 = TimeUnit2.HOURS;
        if (isInfiniteRaw(j3)) {
            i = 0;
        } else {
            i = (int) (convertTo(j3, timeUnit2) % 24);
        }
        int i2;
        if (isInfiniteRaw(j3)) {
            i2 = 0;
        } else {
            i2 = (int) (convertTo(j3, TimeUnit2.MINUTES) % 60);
        }
        int i3;
        if (isInfiniteRaw(j3)) {
            i3 = 0;
        } else {
            i3 = (int) (convertTo(j3, TimeUnit2.SECONDS) % 60);
        }
        if (isInfiniteRaw(j3)) {
            j = 0;
        } else {
            // Sub-second part in nanoseconds: milliseconds % 1000 scaled by 1_000_000, or
            // nanoseconds % 1_000_000_000, so it always fits the int casts below.
            j = (((int) j3) & 1) == 1 ? (j3 >> 1) % 1000 * 1000000 : (j3 >> 1) % 1000000000;
        }
        boolean z2;
        if (convertTo != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        boolean z3;
        if (i != 0) {
            z3 = true;
        } else {
            z3 = false;
        }
        boolean z4;
        if (i2 != 0) {
            z4 = true;
        } else {
            z4 = false;
        }
        boolean z5;
        if (i3 != 0 || j != 0) {
            z5 = true;
        } else {
            z5 = false;
        }
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append('-');
        }
        int i4 = 0;
        if (z2) {
            sb.append(convertTo);
            sb.append('d');
            i4 = 1;
        }
        // An hour field is printed when non-zero, or as "0h" to fill the gap between days and a
        // lower unit: 1 day and 5 seconds prints "1d 0h 0m 5s".
        if (z3 || (z2 && (z4 || z5))) {
            int i5 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            sb.append(i);
            sb.append('h');
            i4 = i5;
        }
        if (z4 || (z5 && (z3 || z2))) {
            int i6 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            sb.append(i2);
            sb.append('m');
            i4 = i6;
        }
        if (z5) {
            int i7 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            // With any larger unit or whole seconds, the fraction goes after seconds; otherwise
            // the largest sub-second unit is chosen, e.g. 1_500_000 ns prints "1.5ms".
            if (i3 != 0 || z2 || z3 || z4) {
                appendFraction(sb, i3, (int) j, 9, "s");
            } else {
                int i8 = (int) j;
                if (j >= 1000000) {
                    appendFraction(sb, i8 / 1000000, i8 % 1000000, 6, "ms");
                } else if (j >= 1000) {
                    appendFraction(sb, i8 / 1000, i8 % 1000, 3, "us");
                } else {
                    sb.append(i8);
                    sb.append("ns");
                }
            }
            i4 = i7;
        }
        // Negative values with several fields are wrapped after the sign, e.g. minus 90 minutes
        // prints "-(1h 30m)".
        if (z && i4 > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    static {
        initMarker = 0;
        int marker = DurationHelper.initMarker;
        // Both sentinels use the largest magnitude 2^62 - 1, the same bound plus clamps to.
        INFINITE = AppUtils.encodeDuration(4611686018427387903L);
        NEG_INFINITE = AppUtils.encodeDuration(-4611686018427387903L);
    }
}
