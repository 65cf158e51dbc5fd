package support;

/** Message builders for the checks in the shared helpers. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static StringBuilder builderOf(String start, long value, String middle) {
        return new StringBuilder(start).append(value).append(middle);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
