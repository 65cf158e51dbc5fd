package app.extras;

/** Names of the app's intent extras: the app's package, "intent.extra." and the short name. */
public final class ExtraNames {
    private static final String EXTRA_PREFIX = "pl.pellefen.intent.extra.";

    private ExtraNames() {
    }

    public static String extra(String name) {
        return EXTRA_PREFIX + name;
    }
}
