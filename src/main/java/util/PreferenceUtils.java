/*
 * Stores a single boolean; apply saves in the background, so the caller doesn't wait for disk.
 */
package util;

import android.content.SharedPreferences;

/** Writes one preference value. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
