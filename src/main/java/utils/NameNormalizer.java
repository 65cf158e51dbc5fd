package utils;

/** Checks a text value read from ContentValues and returns it normalised. */
public final class NameNormalizer {
    private NameNormalizer() {
    }

    public static String normalize(String value, String name, boolean required) {
        if (value == null) {
            if (required) throw new IllegalArgumentException(name + " cannot be null");
            return null;
        }
        return app.support.ActionNames.normalize(value);
    }
}
