package pl.pellefen.base;

/** Intent actions and extra keys qualified with the app's package. */
public final class KeyNames {
    private static final String PREFIX = "pl.pellefen.";

    private KeyNames() {
    }

    public static String get(String name) {
        return PREFIX + name;
    }

    public static String key(String name) {
        return PREFIX + name;
    }
}
