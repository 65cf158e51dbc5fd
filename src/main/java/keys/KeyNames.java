package keys;

/**
 * Names of the app's intent actions and extras: the app's intent prefix and the name.
 */
public final class KeyNames {
    private KeyNames() {
    }

    public static String key(String name) {
        return "pl.pellefen.intent.action." + name;
    }

    public static String qualify(String name) {
        return key(name);
    }
}
