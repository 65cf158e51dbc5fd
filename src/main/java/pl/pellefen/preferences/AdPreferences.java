/*
 * Keeps a set of app-wide values, such as push tokens, interstitial and banner timestamps, premium
 * status and a few UI flags, in a private preference file named "no_backup_prefs". The constructor
 * reads most of those keys once into public fields, and setPremium writes the per-account premium
 * keys. Every SharedPreferences method passes straight through to the same file, so callers can
 * also use the object as a plain preference store.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.u2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class AdPreferences implements SharedPreferences {
    /**
     * Shared holder built from ContextConstructorRef.factory, through which callers get the single
     * preferences object rather than constructing one per use.
     */
    public static final PreferencesHolder<NoBackupPreferences> creator = new PreferencesHolder<>(ContextConstructorRef.factory);
    /**
     * Same holder object as creator, so both names lead to one instance.
     */
    public static final PreferencesHolder<NoBackupPreferences> instance = creator;
    /**
     * Backing file that every read, write and listener call in this class goes to.
     */
    public final SharedPreferences prefs;
    public String firebasePushToken;
    public String huaweiPushToken;
    public boolean appInExitState;
    public int messagesChannelNumber;
    /**
     * Final, so it reflects the stored flag only as it was when this object was built.
     */
    public final boolean billingDrawerItemPresented;
    public boolean profilingEnabled;
    public long lastChatInterstitialTime;
    public long lastRouletteInterstitialTime;
    public long bannerCloseTime;
    public boolean chatMessagesFromStrangersButtonVisible;
    public int addressBookLegalAgreement;
    public long remoteConfigLastFetchTime;
    public long chatLimitLastRewardTime;

    /**
     * Each field below is a snapshot: the constructor reads it once, and nothing in this class
     * refreshes it when the file changes later.
     */
    public AdPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("no_backup_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.firebasePushToken = sharedPreferences.getString("firebase_push_token", null);
        this.huaweiPushToken = sharedPreferences.getString("huawei_push_token", null);
        sharedPreferences.getLong("huawei_push_app_version", Long.MIN_VALUE);
        this.appInExitState = sharedPreferences.getBoolean("app_in_exit_state", false);
        this.messagesChannelNumber = sharedPreferences.getInt("messagesChannelNumber", -1);
        this.billingDrawerItemPresented = sharedPreferences.getBoolean("billing_drawer_item_presented", false);
        this.profilingEnabled = sharedPreferences.getBoolean("profiling_enabled", false);
        long longValue = sharedPreferences.getLong("last_chat_interstitial_time", 0L);
        // A stored time later than the current clock is treated as never. For example, stored 2000
        // with now 1500 gives 0, while stored 1000 with now 1500 keeps 1000.
        this.lastChatInterstitialTime = longValue > System.currentTimeMillis() ? 0L : longValue;
        long longValue2 = sharedPreferences.getLong("last_roulette_interstitial_time", 0L);
        this.lastRouletteInterstitialTime = longValue2 > System.currentTimeMillis() ? 0L : longValue2;
        this.bannerCloseTime = sharedPreferences.getLong("banner_close_time", 0L);
        // Defaults to true, unlike the other flags, so the button shows until something stores
        // false.
        this.chatMessagesFromStrangersButtonVisible = sharedPreferences.getBoolean("chat_messages_from_strangers_button_visible", true);
        this.addressBookLegalAgreement = sharedPreferences.getInt("address_book_processing_legal_agreement", 0);
        this.remoteConfigLastFetchTime = sharedPreferences.getLong("remote_config_last_fetch_time", 0L);
        long longValue3 = sharedPreferences.getLong("chat_limit_last_reward_time", 0L);
        this.chatLimitLastRewardTime = longValue3 > System.currentTimeMillis() ? 0L : longValue3;
    }

    /**
     * Writes both premium keys for one account in a single editor, so they are applied together.
     */
    public final void setPremium(int accountId, long endTime, boolean active) {
        String endTimeKey = u2.g(accountId, "gg_premium_end_time_");
        SharedPreferences sharedPreferences = this.prefs;
        // An absent key reads as 0, so the first call always stores the given endTime when it is
        // zero or more.
        long storedEndTime = sharedPreferences.getLong(endTimeKey, 0L);
        // the stored end time is never moved backwards
        if (endTime >= storedEndTime) {
            storedEndTime = endTime;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Written on every call, even when the end time is kept. For example, with stored 500,
        // endTime 300 and active false, the end time stays 500 but active becomes false.
        edit.putBoolean("gg_premium_active_" + accountId, active);
        edit.putLong(endTimeKey, storedEndTime);
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // write error reaches the caller.
        edit.apply();
    }

    @Override // android.content.SharedPreferences
    public final boolean contains(String key) {
        // A null key is rejected here before the backing file is queried; the getters below do the
        // same.
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.contains(key);
    }

    @Override // android.content.SharedPreferences
    public final SharedPreferences.Editor edit() {
        // Writes made through this editor reach the file but do not update the fields cached by
        // the constructor.
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }

    @Override // android.content.SharedPreferences
    public final Map getAll() {
        Map<String, ?> all = this.prefs.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        return all;
    }

    @Override // android.content.SharedPreferences
    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getBoolean(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final float getFloat(String key, float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getFloat(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final int getInt(String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getInt(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final long getLong(String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final String getString(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getString(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final Set getStringSet(String key, Set defValues) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getStringSet(key, defValues);
    }

    @Override // android.content.SharedPreferences
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners are registered on the backing file itself, so they also fire for changes made
        // by setPremium.
        Intrinsics.checkNotNullParameter(onSharedPreferenceChangeListener, "listener");
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override // android.content.SharedPreferences
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        Intrinsics.checkNotNullParameter(onSharedPreferenceChangeListener, "listener");
        this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
