// Stands in for okhttp's duration check: a duration as whole milliseconds (an int).
package httputil;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {
    }

    public static int toCheckedMillis(long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException("duration < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("duration too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException("duration too small.");
        return (int) millis;
    }
}
