package chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the phone number confirmation check works with: the application context and the
 * preferences that remember when the form was last shown and which numbers are confirmed.
 */
public final class ChatContext {
    public final Context appContext;
    public final Prefs prefs;

    public ChatContext(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = new Prefs(appContext.getSharedPreferences("phone_confirmation", 0));
    }

    public static final class Prefs {
        private final SharedPreferences preferences;
        public long lastShown;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
            this.lastShown = preferences.getLong("last_shown", 0L);
        }

        /** Records that the account with this number has a confirmed phone number. */
        public void setStatus(int number) {
            preferences.edit().putBoolean("confirmed_" + number, true).apply();
        }
    }
}
