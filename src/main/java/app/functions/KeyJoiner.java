package app.functions;

/** Joins the parts of a key or file name. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }
}
