// Stand-in for kotlin.time.DurationUnit under the name one caller gives it (SECONDS).
package app.timing2;

/** The name one caller gives TimeUnit2. */
public final class DurationUnit {
    public static final TimeUnit2 SECONDS = TimeUnit2.SECONDS;

    private DurationUnit() {
    }
}
