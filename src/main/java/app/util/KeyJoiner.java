package app.util;

import android.content.SharedPreferences;

/** A preference write and the hash step of the generated data-class hashCode. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** (hash + hash of value) * multiplier. */
    public static int hashWith(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
