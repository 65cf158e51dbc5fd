// Stands in for androidx.core's SharedPreferences edit { putBoolean } helper.
package helpers;

import android.content.SharedPreferences;

public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
