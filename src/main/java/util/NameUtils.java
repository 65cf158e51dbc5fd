package util;

/** A contact name as stored: normalised like every other stored text. */
public final class NameUtils {
    private NameUtils() {
    }

    public static String normalize(String name) {
        return name == null ? null : app.support.ActionNames.normalize(name);
    }
}
