package app.timing2;

/**
 * Captures System.nanoTime once at class initialization and reports readings as nanoseconds
 * elapsed since then.
 */
public abstract class TimeSourceBase implements TimeSource {
    public static final int initMarker;
    public static final long startNanos;

    static {
        initMarker = 0;
        startNanos = System.nanoTime();
    }

    public static long readElapsed() {
        // nanoTime has an arbitrary origin, so only a difference like this one is meaningful.
        return System.nanoTime() - startNanos;
    }
}
