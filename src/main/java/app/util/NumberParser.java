package app.util;

/** Parses a decimal long; a malformed value throws NumberFormatException. */
public final class NumberParser {
    private NumberParser() {
    }

    public static long parseLong(String s) {
        return Long.parseLong(s);
    }
}
