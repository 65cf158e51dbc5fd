package base;

/**
 * Names of intent extras: the app's intent prefix followed by the name.
 */
public final class Keys {
    private Keys() {
    }

    public static String key(String name) {
        return "pl.pellefen.intent.action." + name;
    }
}
