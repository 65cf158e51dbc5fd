// Stands in for hash steps and small helpers of the compiled code (data-class hash, preference edit, Compose key updates).
package helpers;

import android.content.SharedPreferences;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    /** (result + hash(value)) * factor. */
    public static int hashStep(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Compose's composite key update of a layout node: the key is remembered (its callers read it back first), nothing else is kept. */
    public static void updateKeyHash(int hash, Object composer, int key, Object setter) {
        ((runtime.Composer) composer).updateRememberedValue(key);
    }
}
