package app.timing2;

/** The name one caller gives TimeUnit2. */
public final class DurationUnit {
    public static final TimeUnit2 SECONDS = TimeUnit2.SECONDS;

    private DurationUnit() {
    }
}
