/*
 * Returns one settings object per index each time invoke runs. Indices 0 to 3, 5, 6 and every
 * unlisted index return named check box preferences; 4 returns the current profile; 7 to 10 return
 * shared services from their holders; and 11 returns the ringtone preference. A preference lookup
 * throws NullPointerException when its key is absent and ClassCastException when the preference
 * found is not a CheckBoxPreference. Branches that call requireContext throw IllegalStateException
 * if the fragment is not attached to a context.
 */
package pl.pellefen.preferences;

import android.content.Context;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import profile.AppDatabase;
import profile.ProfileContext;

import app.billing.BillingComponent;

import pl.pellefen.addressbookexport.AddressBookExporter;

/**
 * Lazily looks up a preference or a service for the settings screen, selected by index.
 */
public final class PreferenceLookup implements Function0 {

    public final int index;
    public final SettingsFragment fragment;
    public PreferenceLookup(SettingsFragment fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {

        switch (index){
            case 0:{
                Preference pref = fragment.findPreference("messages_from_strangers_preference");
                Objects.requireNonNull(pref);
                return (CheckBoxPreference)pref;
            }
            case 1: {
                Preference pref = fragment.findPreference("links_from_strangers_preference");
                Objects.requireNonNull(pref);
                return (CheckBoxPreference)pref;
            }
            case 2: {
                Preference preference = fragment.findPreference((CharSequence)"gg_premium_indicator_preference");
                Objects.requireNonNull(preference);
                return (CheckBoxPreference)preference;
            }
            case 3: {
                Preference rec = fragment.findPreference((CharSequence)"aol_preference");
                Objects.requireNonNull(rec);
                return (CheckBoxPreference)rec;
            }
            case 4 : {
                Context context = fragment.requireContext();
                // Double-checked creation of the shared AppDatabase: the instance is read, then
                // read again under the class lock, so two threads cannot both construct one.
                // SettingsActivity uses the same pattern.
                AppDatabase appDatabase  = AppDatabase.instance;
                if (appDatabase == null) {
                    synchronized (AppDatabase.class) {
                        appDatabase = AppDatabase.instance;
                        if (appDatabase == null) {
                            appDatabase = new AppDatabase(context);
                            AppDatabase.instance = appDatabase;
                        }
                    }
                }
                Objects.requireNonNull(appDatabase);
                // With no current profile context, the result is null instead of a profile.
                ProfileContext profile = (ProfileContext)appDatabase.profileHolder().getValue();
                if (profile != null) {
                    return profile.getProfile();
                } else {
                    return null;
                }
            }
            case 5: {
                Preference preference = fragment.findPreference((CharSequence)"save_password_preference");
                Objects.requireNonNull(preference);
                return (CheckBoxPreference)preference;
            }
            case 6: {
                Preference preference = fragment.findPreference((CharSequence)"address_book_processing_legal_agreement");
                Objects.requireNonNull(preference);
                return (CheckBoxPreference)preference;
            }
            case 7:
                // Each of these is fetched from its holder using the context from fragment.requireContext().
                return (AddressBookExporter)AddressBookExporter.logger.getOrCreate(fragment.requireContext());
            case 8:
                return (AppPreferences)AppPreferences.factory.getOrCreate(fragment.requireContext());
            case 9:
                return (NoBackupPreferences)NoBackupPreferences.creator.getOrCreate(fragment.requireContext());
            case 10: {
                Context context = fragment.requireContext();
                // Returns the component's manager field, not the component itself.
                return ((BillingComponent)BillingComponent.holder.get(context)).manager;
            }
            case 11: {
                Preference preference = fragment.findPreference("ringtone_2_preference");
                Objects.requireNonNull(preference);
                // Returned without a cast, so the result may be any Preference type.
                return preference;
            }
            default: {
                // Index 12 and above, and any negative index, all land here.
                Preference pref = fragment.findPreference("status_for_strangers_preference");
                Objects.requireNonNull(pref);
                return (CheckBoxPreference)pref;
            }
        }
    }
}
