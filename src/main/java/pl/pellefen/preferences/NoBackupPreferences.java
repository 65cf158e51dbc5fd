/*
 * Exposes the preference fields of AdPreferences under extra names: sharedPreferences and
 * preferences both point at its prefs, and the exit-state and push-token setters change the field,
 * then write the matching key. The three holder fields and both static getters all lead to
 * AdPreferences.creator, so they hand out one instance.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences kept out of backups ("no_backup_prefs"), under the names its callers use; one
 * instance per process, shared with AdPreferences.creator.
 */
public final class NoBackupPreferences extends AdPreferences {
    public static final PreferencesHolder<NoBackupPreferences> creator = AdPreferences.creator;
    public static final PreferencesHolder<NoBackupPreferences> holder = creator;
    public static final PreferencesHolder<NoBackupPreferences> HOLDER = creator;

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public long lastRewardedAdTime;

    public NoBackupPreferences(Context context) {
        super(context);
        this.sharedPreferences = prefs;
        this.preferences = prefs;
        // Copied once at construction; later changes to chatLimitLastRewardTime do not reach this
        // field.
        this.lastRewardedAdTime = chatLimitLastRewardTime;
    }

    public static NoBackupPreferences getInstance(Context context) {
        return creator.getOrCreate(context);
    }

    public static NoBackupPreferences get(Context context) {
        return creator.getOrCreate(context);
    }

    /** The number of the messages notification channel ("messages_" + it); below 0 while none exists. */
    public final int getUin() {
        return messagesChannelNumber;
    }

    public final boolean getAppInExitState() {
        return appInExitState;
    }

    public final void setAppInExitState(boolean value) {
        appInExitState = value;
        // The field changes at once while apply writes to disk in the background, so readers in
        // this process see the new value before it is saved.
        prefs.edit().putBoolean("app_in_exit_state", value).apply();
    }

    public final String getFirebasePushToken() {
        return firebasePushToken;
    }

    public final void setFirebasePushToken(String token) {
        firebasePushToken = token;
        prefs.edit().putString("firebase_push_token", token).apply();
    }
}
