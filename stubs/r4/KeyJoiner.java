// Stand-in for compiler-generated helpers under a plain name: a message joined onto a builder, and a
// preference written at once.
package r4;

import android.content.SharedPreferences;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String j(StringBuilder builder, String a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }

    public static void q(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
