// Stands in for androidx.core's SharedPreferences.edit { putBoolean } helper.
package prefsio;

import android.content.SharedPreferences;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
