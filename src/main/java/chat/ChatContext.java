package chat;

import android.content.Context;

import pl.pellefen.preferences.AppPreferences;

/**
 * What the phone number confirmation check works with: the application context and the
 * preferences that remember when the form was last shown and which account's number is confirmed.
 */
public final class ChatContext {
    public final Context appContext;
    public final Prefs prefs;

    public ChatContext(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = new Prefs(appContext);
    }

    public static final class Prefs {
        private final Context context;
        public long lastShown;

        Prefs(Context context) {
            this.context = context;
            this.lastShown = AppPreferences.getInstance(context).prefs.getLong("last_phone_confirmation_time", 0L);
        }

        /** Records the number of the account whose phone number is confirmed. */
        public void setStatus(int number) {
            AppPreferences.getInstance(context).setProfileWithConfirmedPhone(number);
        }
    }
}
