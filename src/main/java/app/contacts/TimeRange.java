/*
 * Immutable time span in milliseconds, with equality by value.
 */
package app.contacts;

public final class TimeRange {
    public final long beginTime;
    public final long endTime;

    public TimeRange(long beginTime, long endTime) {
        // The order check runs only when endTime is positive, so an end of 0 or less accepts any
        // begin. For example, (5, 0) is accepted and (5, 3) throws.
        if (endTime > 0 && beginTime > endTime) {
            throw new IllegalArgumentException("beginTime cannot be greater than endTime");
        } else {
            this.beginTime = beginTime;
            this.endTime = endTime;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }

        TimeRange range = (TimeRange) obj;
        return (beginTime == range.beginTime && endTime == range.endTime);
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its two halves; Integer.SIZE is 32, the same
        // shift as on this line.
        final int startHash = (int) (beginTime ^ (beginTime >>> 32));
        final int endHash = (int) (endTime ^ (endTime >>> Integer.SIZE));
        return startHash * 31 + endHash;
    }
}
