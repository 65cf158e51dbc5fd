/*
 * Singleton TimeSource whose marks hold nanoseconds elapsed since TimeSourceBase was initialized,
 * as measured with System.nanoTime.
 */
package app.timing2;

public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    public final ValueTimeMark markNow() {
        // Readings share the startNanos origin, so marks from here can be compared and passed to
        // ValueTimeMark.diff.
        return new ValueTimeMark(TimeSourceBase.readElapsed());
    }

    public final String toString() {
        int i = TimeSourceBase.initMarker;
        return "TimeSource(System.nanoTime())";
    }
}
