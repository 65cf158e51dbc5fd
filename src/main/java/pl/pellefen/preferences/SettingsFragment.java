/*
 * Builds and runs a settings screen. It inflates the preference hierarchy, shows or hides entries
 * based on the account number, wires handlers to checkboxes and clicks, and reacts to changes in
 * two preference stores. The profile, the preference stores, single preferences and helper objects
 * come from kotlin.Lazy fields, and each one is resolved by a PreferenceLookup with its own index
 * the first time getValue is read. onCreatePreferences registers this fragment as a change
 * listener on both stores, and onDestroyView and onDestroy remove those registrations. Clicks are
 * routed by key to activities, background work or the nested dialog fragments, which find this
 * fragment again by container id when they need its state.
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.u2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

import actions.DeferredAction;
import appcompat.AlertParams;
import appcompat.AppCompatActivity;
import assetio.Validator;
import buffers.ByteArrayBuffer;
import charsets.Charsets;
import codec.HexEncoder;
import collections.CollectionUtils;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineLauncher;
import app.widget.Defaults;
import dialogbuilder.AlertDialogBuilder;
import app.ui2.DialogClickListener;
import fragments.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import kotlinlazy.LazyMode;
import kotlinlazy.LazyValue;
import lifecyclescope.TaskSupport;
import listeners.InsetsListener;
import networkrequest.NetworkRequestSpec;
import permissions.PermissionRevoker;
import preferencecompat.PreferenceFragmentCompat;
import preferencecompat.PreferenceInflater;
import preferencecompat.PreferenceManager;
import profile.Profile;
import pushinfo.PushProviderInfo;
import ringtones.ChatLoader;
import runnables.IndexedRunnable;
import app.concurrent.NamedPriorityThread;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import viewcompat.ViewCompatImpl;
import viewcompat.ViewStates;
import workconfig.Constraints;
import workconfig.WorkRequest;
import workmanager.WorkManagerImpl;
import workmanager.WorkSpecRef;
import workspec.WorkSpec;

import pl.pellefen.addressbookexport.AddressBookExporter;
import pl.pellefen.billing.BillingActivity;
import pl.pellefen.log.LogUploadWork;
import pl.pellefen.profiles.ui.EditProfileActivity;
import pl.pellefen.ui.screen.colors.ColorsActivity;

/**
 * Also serves as the change listener for both preference stores, so onSharedPreferenceChanged
 * receives keys from either of them and tells them apart only by key.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned in onCreatePreferences only when a profile exists, so it stays null for a screen
     * opened without a profile.
     */
    public AccountSettingsClient contactExporter;
    /**
     * Every holder below is read through LazyValue.getValue, so nothing is looked up until first
     * use. The PreferenceLookup index, 0 to 12, is what selects which object a holder returns, not
     * the order of the fields.
     */
    public final kotlin.Lazy<Profile> profileHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 4));
    public final kotlin.Lazy<AppPreferences> preferenceStoreHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 8));
    public final kotlin.Lazy<NoBackupPreferences> sharedPreferencesHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 9));
    public final kotlin.Lazy<app.billing.BillingManager> lazyLogUploader = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 10));
    /**
     * Its summary is rewritten from getRingtoneTitle in onResume and whenever one of the ringtone
     * keys changes.
     */
    public final kotlin.Lazy<Preference> ringtonePreferenceHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 11));
    public final kotlin.Lazy<CheckBoxPreference> firstCheckBoxHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 12));
    public final kotlin.Lazy<CheckBoxPreference> secondCheckBoxHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 0));
    public final kotlin.Lazy<CheckBoxPreference> thirdCheckBoxHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 1));
    public final kotlin.Lazy<CheckBoxPreference> fourthCheckBoxHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 2));
    public final kotlin.Lazy<CheckBoxPreference> fifthCheckBoxHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 3));
    /**
     * Its checked state is driven from profile.savePassword, and it is corrected again by
     * PasswordDialogFragment.onDismiss.
     */
    public final kotlin.Lazy<CheckBoxPreference> savePasswordHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 5));
    /**
     * Checked only while the exporter's stored agreement value equals the current account number,
     * as recomputed in onCreatePreferences and on each change of the agreement key.
     */
    public final kotlin.Lazy<CheckBoxPreference> addressBookAgreementHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 6));
    public final kotlin.Lazy<AddressBookExporter> addressBookExportHolder = (kotlin.Lazy) B1_2.w(LazyMode.NONE, new PreferenceLookup(this, 7));

    /**
     * Selects the preference identified by key and highlights the preferences in list. The
     * selection step must wait for the list view, while the highlight coroutine only starts once
     * the fragment's lifecycle reaches started.
     */
    public static final void launchCollector(SettingsFragment fragment, String key, List list) {
        DeferredAction action = new DeferredAction(fragment, false, key, 11);
        // Runs right away once the list exists, otherwise waits for it
        if (fragment.mList == null) {
            // Stored as the pending selection runnable, and it replaces any runnable stored
            // earlier. So if this is called twice before the list exists, only the later key is
            // kept.
            fragment.mSelectPreferenceRunnable = action;
        } else {
            action.run();
        }
        // Launched every time, whichever branch ran above, so the highlight does not depend on the
        // list being ready.
        TaskSupport.lifecycleScope(fragment).launchWhenStarted(new HighlightPreferencesCoroutine(list, fragment, null));
    }

    @Override
    public final void onCreatePreferences(Bundle bundle) {
        // The manager is set up by the base class during onCreate, and inflating before that point
        // has nothing to attach the preferences to.
        PreferenceManager manager = this.mPreferenceManager;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        PreferenceScreen oldScreen = (PreferenceScreen) this.mPreferenceManager.mPreferenceScreen;
        // While mNoCommit is set, default values written during inflation collect in a single
        // editor. That editor is applied once below, and the flag is cleared afterwards so later
        // writes commit normally.
        manager.mNoCommit = true;
        PreferenceInflater inflater = new PreferenceInflater(context, manager);
        XmlResourceParser parser = context.getResources().getXml(2132082694);
        PreferenceGroup group;
        try {
            // The current screen is passed as the root, so the inflated entries are merged into it
            // when one already exists. The parser is closed even if inflation throws.
            group = inflater.inflate(parser, oldScreen);
        } finally {
            parser.close();
        }
        Preference screen = (PreferenceScreen) group;
        screen.onAttachedToHierarchy(manager);
        // The editor can be null when inflation wrote nothing, which is why apply is guarded.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) manager.mEditor;
        if (editor != null) {
            editor.apply();
        }
        manager.mNoCommit = false;
        PreferenceManager current = this.mPreferenceManager;
        PreferenceGroup currentScreen = (PreferenceScreen) current.mPreferenceScreen;
        // The screen is only swapped when inflation produced a different object. The old screen is
        // detached first so it stops receiving callbacks.
        if (screen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.onDetached();
            }
            current.mPreferenceScreen = screen;
            this.mHavePrefs = true;
            // The base class must already have finished its own setup before it is asked to
            // rebind. The hasMessages check keeps repeated calls down to one queued message 1.
            if (this.mInitDone) {
                Handler handler = this.mHandler;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        Activity activity = requireActivity();
        Profile userProfile = getProfile();
        // Token entries are shown only for these account number ranges
        boolean pushAvailable;
        // For example, number 16450 or 16877 gives true, while 16500, 16799 or 0 gives false, and
        // number 6 is the only single value allowed. A null profile always hides both entries.
        if (userProfile != null) {
            int number = userProfile.number;
            if (number < 16400 || number > 16499) {
                if (number < 16800 || number > 16899) {
                    if (number != 6) {
                        pushAvailable = false;
                    } else {
                        pushAvailable = true;
                    }
                } else {
                    pushAvailable = true;
                }
            } else {
                pushAvailable = true;
            }
        } else {
            pushAvailable = false;
        }
        // checkNotNull throws if the inflated XML lacks either key, so both entries must exist in
        // the resource even when they end up hidden.
        Preference gcmToken = findPreference("gcm_registration_token");
        Intrinsics.checkNotNull(gcmToken);
        gcmToken.setVisible(pushAvailable);
        Preference installationId = findPreference("installation_id");
        Intrinsics.checkNotNull(installationId);
        installationId.setVisible(pushAvailable);
        // Both stores are registered here. The matching removals are split between onDestroyView
        // for this store and onDestroy for the no-backup store.
        getPreferenceStore().registerPreferenceListener(this);
        ((NoBackupPreferences) ((LazyValue) this.sharedPreferencesHolder).getValue()).registerOnSharedPreferenceChangeListener(this);
        CheckBoxPreference firstCheckBox = (CheckBoxPreference) ((LazyValue) this.firstCheckBoxHolder).getValue();
        // These five checkboxes are not persisted. Their state is written and handled only by
        // PreferenceClickListener, whose index of 0 to 4 tells them apart.
        firstCheckBox.setPersistent(false);
        firstCheckBox.mOnChangeListener = new PreferenceClickListener(this, firstCheckBox, 0);
        CheckBoxPreference secondCheckBox = (CheckBoxPreference) ((LazyValue) this.secondCheckBoxHolder).getValue();
        secondCheckBox.setPersistent(false);
        secondCheckBox.mOnChangeListener = new PreferenceClickListener(this, secondCheckBox, 1);
        CheckBoxPreference thirdCheckBox = (CheckBoxPreference) ((LazyValue) this.thirdCheckBoxHolder).getValue();
        thirdCheckBox.setPersistent(false);
        thirdCheckBox.mOnChangeListener = new PreferenceClickListener(this, thirdCheckBox, 2);
        CheckBoxPreference fourthCheckBox = (CheckBoxPreference) ((LazyValue) this.fourthCheckBoxHolder).getValue();
        fourthCheckBox.setPersistent(false);
        fourthCheckBox.mOnChangeListener = new PreferenceClickListener(this, fourthCheckBox, 3);
        CheckBoxPreference fifthCheckBox = (CheckBoxPreference) ((LazyValue) this.fifthCheckBoxHolder).getValue();
        fifthCheckBox.setPersistent(false);
        fifthCheckBox.mOnChangeListener = new PreferenceClickListener(this, fifthCheckBox, 4);
        ((CheckBoxPreference) ((LazyValue) this.savePasswordHolder).getValue()).setChecked(userProfile != null ? userProfile.savePassword : false);
        if (userProfile != null) {
            int number = userProfile.number;
            // Needs both the profile id and the account number. The privacy sync coroutine is
            // launched right after it is created.
            this.contactExporter = new AccountSettingsClient(requireContext(), userProfile.id, number);
            CoroutineLauncher.launch(TaskSupport.lifecycleScope(this), null, null, new PrivacySettingsSyncCoroutine(this, null), 3);
            // A result other than 0, which means PERMISSION_GRANTED, resets the stored agreement.
            // The agreement checkbox can then never show as checked without contacts access.
            int permission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS");
            Object addressBookExportHolder = this.addressBookExportHolder;
            if (permission != 0) {
                ((AddressBookExporter) ((LazyValue) addressBookExportHolder).getValue()).setLegalAgreementState(0);
            }
            ((CheckBoxPreference) ((LazyValue) this.addressBookAgreementHolder).getValue()).setChecked(((AddressBookExporter) ((LazyValue) addressBookExportHolder).getValue()).addressBookPrefs.addressBookLegalAgreement == number);
        }
        // Found and then hidden without conditions. checkNotNull still requires both keys to be
        // present in the XML.
        Preference vibratePreference = findPreference("vibrate_preference");
        Intrinsics.checkNotNull(vibratePreference);
        vibratePreference.setVisible(false);
        Preference ledPreference = findPreference("led_preference");
        Intrinsics.checkNotNull(ledPreference);
        ledPreference.setVisible(false);
        // Runs only on first creation, because a restored fragment gets a non-null bundle, so
        // recreation does not scroll again. A missing extra gives 0, which does nothing. An extra
        // outside the range of StrangerPrivacyLevel.values() throws
        // ArrayIndexOutOfBoundsException.
        if (bundle == null) {
            int scrollTo = activity.getIntent().getIntExtra("scrollTo", 0);
            StrangerPrivacyLevel level = StrangerPrivacyLevel.values()[scrollTo];
            int ordinal = level.ordinal();
            // Ordinal 1 starts the message timestamp task and ordinal 2 starts the terms task.
            // Both wait until the fragment is started.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                TaskSupport.lifecycleScope(this).launchWhenStarted(new TermsPreferenceTask(this, null));
                return;
            }
            TaskSupport.lifecycleScope(this).launchWhenStarted(new MessageTimestampPreferenceTask(this, null));
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // A null or empty key skips the switch and goes straight to the base class. Every key
        // matched below returns true, so the base class never sees it.
        String key = preference.mKey;
        if (key != null) {
            if (key.length() != 0) {
                switch (key) {
                    case "terms_preference": {
                        // Without a profile the click is still consumed, but nothing opens.
                        if (getProfile() != null) {
                            int defaultMode = TermsActivity.$stable;
                            Context context = requireContext();
                            startActivity(new Intent(context, TermsActivity.class));
                        }
                        return true;
                    }
                    case "about_preference": {
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        new AboutDialogFragment().show(fragmentManager, AboutDialogFragment.class.getSimpleName());
                        return true;
                    }
                    // These keys are consumed with no action, so tapping them does nothing at all.
                    case "leak_canary_activity":
                    case "open_ad_inspector":
                    case "copy_database":
                    case "add_multiple_contacts":
                        return true;
                    case "gcm_registration_token":
                    case "installation_id": {
                        // Only the enum name is put in the arguments. PushTokenDialogFragment
                        // turns it back with valueOf, so renaming a constant changes both ends.
                        IdentifierKind identifierKind = key.equals("gcm_registration_token") ? IdentifierKind.PUSH_TOKEN : IdentifierKind.INSTALLATION_ID;
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("tokenType", identifierKind.name());
                        PushTokenDialogFragment pushDialog = new PushTokenDialogFragment();
                        pushDialog.setArguments(bundle);
                        pushDialog.show(fragmentManager, PushTokenDialogFragment.class.getSimpleName());
                        return true;
                    }
                    case "delete_fcm_token":
                        return true;
                    case "address_book_processing_legal_agreement": {
                        Object addressBookAgreementHolder = this.addressBookAgreementHolder;
                        // A checkbox toggles itself before this click handler runs, so isChecked
                        // is the new state. A change to checked is undone right away and replaced
                        // by the export dialog. The box turns checked later only through
                        // onSharedPreferenceChanged, once the stored agreement matches the account
                        // number.
                        boolean isChecked = ((CheckBoxPreference) ((LazyValue) addressBookAgreementHolder).getValue()).mChecked;
                        Object addressBookExportHolder = this.addressBookExportHolder;
                        if (isChecked) {
                            ((CheckBoxPreference) ((LazyValue) addressBookAgreementHolder).getValue()).setChecked(false);
                            AddressBookExporter exporter = (AddressBookExporter) ((LazyValue) addressBookExportHolder).getValue();
                            AppCompatActivity activity = requireActivity();
                            Profile userProfile = getProfile();
                            // Throws if the profile is missing. The box is only ever checked when
                            // a profile exists, because onCreatePreferences sets it only then.
                            Intrinsics.checkNotNull(userProfile);
                            exporter.showExportDialog(activity, userProfile.id);
                            return true;
                        }
                        ((AddressBookExporter) ((LazyValue) addressBookExportHolder).getValue()).setLegalAgreementState(0);
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRevoker.revokeContactsPermission(requireContext());
                        }
                        return true;
                    }
                    case "edit_profile_preference": {
                        Profile profile = getProfile();
                        // Unlike delete_account_preference below, this branch throws when no
                        // profile is present instead of ignoring the click.
                        Intrinsics.checkNotNull(profile);
                        long id = profile.id;
                        int number = profile.number;
                        int defaultMode = EditProfileActivity.DEFAULT_MODE;
                        HexEncoder.openEditProfile(requireActivity(), id, number);
                        return true;
                    }
                    case "delete_account_preference": {
                        // Opens the same profile editor with the same id and number as
                        // edit_profile_preference. It does nothing when there is no profile.
                        if (getProfile() != null) {
                            int defaultMode = EditProfileActivity.DEFAULT_MODE;
                            AppCompatActivity activity = requireActivity();
                            Profile profile = getProfile();
                            Intrinsics.checkNotNull(profile);
                            long id = profile.id;
                            Profile currentProfile = getProfile();
                            Intrinsics.checkNotNull(currentProfile);
                            HexEncoder.openEditProfile(activity, id, currentProfile.number);
                            return true;
                        }
                        return true;
                    }
                    case "subscription_status_preference":
                    case "billing_preference": {
                        // Both subscription keys lead to the same billing activity.
                        int defaultMode = BillingActivity.DEFAULT_MODE;
                        Context context = requireContext();
                        context.startActivity(new Intent(context, BillingActivity.class));
                        return true;
                    }
                    case "ignored_contacts_list_preference": {
                        // getActivity is used for the intent and requireActivity for starting it.
                        // A detached fragment therefore throws from requireActivity rather than
                        // starting an intent with a null context.
                        AppCompatActivity part = getActivity();
                        Intent intent = new Intent(part, IgnoredContactsActivity.class);
                        AppCompatActivity activity = requireActivity();
                        activity.startActivity(intent);
                        return true;
                    }
                    case "theme_settings": {
                        int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                        Context context = requireContext();
                        Intent intent = new Intent(context, ThemeSettingsActivity.class);
                        context.startActivity(intent);
                        return true;
                    }
                    case "send_logs": {
                        Context context = requireContext();
                        // Builds a one-off upload request for LogUploadWork using an empty trigger
                        // set and a default network request. It is queued under the unique name
                        // LogUpload, so repeated taps are handled by the work manager's policy for
                        // that name rather than stacking independent jobs.
                        Object defaultRequest = NetworkRequestSpec.defaultSpec;
                        LinkedHashSet set = new LinkedHashSet<>();
                        NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
                        Set triggers = CollectionUtils.toSet(set);
                        Constraints constraints = new Constraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
                        WorkRequest.Builder requestBuilder = new WorkRequest.Builder(LogUploadWork.class);
                        ((WorkSpec) requestBuilder.workSpec).constraints = constraints;
                        WorkRequest request = requestBuilder.build();
                        WorkManagerImpl workManager = WorkSpecRef.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                        workManager.enqueueUniqueWork("LogUpload", 2, request);
                        return true;
                    }
                    case "additional_notifications_settings_preference": {
                        Context context = requireContext();
                        // Opens the system notification settings for this package. NEW_TASK is
                        // added because the intent is started from a Context rather than from the
                        // fragment.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                    }
                    case "compose_theme_button_preference": {
                        Context context = requireContext();
                        Intent intent = new Intent(context, ColorsActivity.class);
                        context.startActivity(intent);
                        return true;
                    }
                    case "ringtone_2_preference": {
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // Picking a custom sound continues in RingtonePickerDialogFragment.onClick
                        // and then in onActivityResult here.
                        new RingtonePickerDialogFragment().show(fragmentManager, RingtonePickerDialogFragment.class.getSimpleName());
                        return true;
                    }
                    case "save_password_preference": {
                        // As with the agreement box, mChecked already holds the toggled value. A
                        // change to checked shows the password dialog, which unchecks the box
                        // again if saving did not take effect.
                        if (((CheckBoxPreference) ((LazyValue) this.savePasswordHolder).getValue()).mChecked) {
                            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            new PasswordDialogFragment().show(fragmentManager, PasswordDialogFragment.class.getSimpleName());
                            return true;
                        }
                        Profile profile = getProfile();
                        Intrinsics.checkNotNull(profile);
                        // Sync is requested only when the flag actually changes from true to
                        // false, so unticking an already cleared profile does not trigger a sync.
                        if (profile.savePassword) {
                            profile.savePassword = false;
                            Profile.requestSync();
                        }
                        // The follow-up step runs on its own new thread, not the main thread,
                        // every time the box is unticked.
                        IndexedRunnable runnable = new IndexedRunnable(9, this);
                        new NamedPriorityThread(runnable, 0).start();
                        return true;
                    }
                    default:
                        break;
                }
            }
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Resolved lazily by the store holder. onCreatePreferences, onDestroyView and the ringtone
     * picker use it to reach the same instance.
     */
    public final AppPreferences getPreferenceStore() {
        return (AppPreferences) ((LazyValue) this.preferenceStoreHolder).getValue();
    }

    /**
     * May return null, which is why callers either check it or use checkNotNull before reading
     * profile fields.
     */
    public final Profile getProfile() {
        return (Profile) ((LazyValue) this.profileHolder).getValue();
    }

    /**
     * Returns null when the fragment has no context. Otherwise there are three cases: no stored
     * URI gives one fixed string, the app default URI gives another, and any other URI gives the
     * system ringtone's title. That last case is null when RingtoneManager cannot resolve the URI.
     */
    public final String getRingtoneTitle() {
        Context context = getContext();
        String result = null;
        if (context != null) {
            Uri uri = ChatLoader.getRingtoneUri(context);
            if (uri == null) {
                result = getString(2131886834);
            } else {
                AppPreferences.factory.getClass();
                if (uri.equals(AppPreferences.defaultRingtoneUri)) {
                    result = getString(2131886841);
                } else {
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    if (ringtone != null) {
                        result = ringtone.getTitle(context);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Runs the toggle in the fragment's lifecycle scope, so the work is tied to the fragment's
     * lifetime rather than to the caller.
     */
    public final void refreshCheckBox(CheckBoxPreference preference) {
        CoroutineLauncher.launch(TaskSupport.lifecycleScope(this), null, null, new ToggleCheckBoxCoroutine(preference, this, null), 3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles the result of the system picker started with request code 1. A resultCode
        // of 0 (RESULT_CANCELED) or a missing intent leaves the stored ringtone unchanged.
        if (requestCode == 1 && resultCode != 0 && data != null) {
            Uri uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            // Picks with a file scheme are refused with a toast and never stored. A null URI has
            // no scheme, so it is not refused and can be saved below.
            if (Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "file")) {
                Toast.makeText(requireContext(), 2131886253, Toast.LENGTH_SHORT).show();
            } else {
                Context context = requireContext();
                // Writes only when the pick differs from the current value, which avoids a
                // redundant store write and the change callback that would follow.
                if (!Intrinsics.areEqual(uri, ChatLoader.getRingtoneUri(context))) {
                    ChatLoader.setRingtoneUri(context, uri);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Adds one item with id 123456. onOptionsItemSelected matches the same literal.
        menu.add(0, 123456, 0, "Disable AppClonerProvider");
    }

    @Override
    public final void onDestroy() {
        ((NoBackupPreferences) ((LazyValue) this.sharedPreferencesHolder).getValue()).sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * super is called first so the base class clears the list and its pending handler messages.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the registration made on this store in onCreatePreferences. It runs after
        // super.onDestroyView, and requireContext still works because the fragment is attached at
        // this point.
        this.getPreferenceStore().prefs.unregisterOnSharedPreferenceChangeListener(this);
        AppUtils.sendThemeAnalytics(requireContext());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Disables that component in the package manager with state 2
        // (COMPONENT_ENABLED_STATE_DISABLED). Because flags is 0 and not DONT_KILL_APP, the system
        // may kill the app. The menu is then hidden by setHasOptionsMenu(false).
        if (item.getItemId() == 123456) {
            Context context = requireContext();
            ComponentName componentName = new ComponentName(context, "com.applisto.appcloner.classes.DefaultProvider");
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            packageManager.setComponentEnabledSetting(componentName, 2, 0);
            setHasOptionsMenu(false);
            return true;
        }
        // Any other item returns false so that other handlers can process it.
        return false;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // A null key is ignored. Keys that are not matched reach default and return without doing
        // anything.
        if (key != null) {
            boolean fallback = false;
            switch (key) {
                // Three different keys can affect the displayed ringtone, so each of them
                // recomputes the summary from getRingtoneTitle.
                case "ringtone_uri_preference":
                case "ringtone_2_preference":
                case "messagesChannelNumber":
                    ((Preference) ((LazyValue) this.ringtonePreferenceHolder).getValue()).setSummary(this.getRingtoneTitle());
                    return;
                case "address_book_processing_legal_agreement": {
                    // Throws if no profile is present. The box is checked only when the stored
                    // agreement equals this account's number, so an agreement stored for another
                    // account shows as unchecked.
                    Profile userProfile = this.getProfile();
                    Intrinsics.checkNotNull(userProfile);
                    int number = userProfile.number;
                    CheckBoxPreference agreement = (CheckBoxPreference) ((LazyValue) this.addressBookAgreementHolder).getValue();
                    boolean legal = ((AddressBookExporter) ((LazyValue) this.addressBookExportHolder).getValue()).addressBookPrefs.addressBookLegalAgreement == number ? true : fallback;
                    agreement.setChecked(legal);
                    return;
                }
                case "messages_from_strangers_preference": {
                    NoBackupPreferences preferences = (NoBackupPreferences) ((LazyValue) this.sharedPreferencesHolder).getValue();
                    // Sets the in-memory field and the stored flag together. apply writes
                    // asynchronously. If the write reaches this listener, its key falls through to
                    // default, so it does not cause a loop.
                    preferences.chatMessagesFromStrangersButtonVisible = true;
                    preferences.sharedPreferences.edit().putBoolean("chat_messages_from_strangers_button_visible", true).apply();
                    return;
                }
                // Both restart keys show the same dialog. Only this one asks for data to be
                // cleaned on restart, while leak_canary_mode passes false.
                case "test_env_preference": {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    RestartDialogFragment restartDialog = new RestartDialogFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("cleanData", true);
                    restartDialog.setArguments(bundle1);
                    restartDialog.show(fragmentManager, RestartDialogFragment.class.getSimpleName());
                    return;
                }
                case "leak_canary_mode": {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    RestartDialogFragment restartDialog = new RestartDialogFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("cleanData", false);
                    restartDialog.setArguments(bundle1);
                    restartDialog.show(fragmentManager, RestartDialogFragment.class.getSimpleName());
                    return;
                }
                case "log_to_file_preference": {
                    getPreferenceStore().getClass();
                    int defaultValue = Defaults.DEFAULT_VALUE;
                    synchronized (Defaults.class) {
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public final void onResume() {
        // Refreshes the ringtone summary after returning from the system picker or the settings
        // app, where the stored URI may have changed.
        super.onResume();
        ((Preference) ((LazyValue) this.ringtonePreferenceHolder).getValue()).setSummary(this.getRingtoneTitle());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Looked up by resource id and then checked, so a layout without this view fails here. The
        // insets listener is installed through the compat helper.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131297015);
        Intrinsics.checkNotNull(recyclerView);
        InsetsListener listener = new InsetsListener(25);
        WeakHashMap viewMap = ViewStates.viewMap;
        ViewCompatImpl.setOnApplyWindowInsetsListener(recyclerView, listener);
        // Both coroutines use the view lifecycle owner, not the fragment, so they follow the
        // lifetime of the view, which can be destroyed and recreated while the fragment remains.
        CoroutineLauncher.launch(TaskSupport.lifecycleScope(getViewLifecycleOwner()), null, null, new LifecycleObserverCoroutine(this, null), 3);
        Context context = requireContext();
        CoroutineLauncher.launch(TaskSupport.lifecycleScope(getViewLifecycleOwner()), null, null, new AolStatusCoroutine(this, context, null), 3);
    }

    /**
     * Shows the about text from the about.txt asset, with the version name filled into its format
     * placeholder. HideReturnsTransformationMethod replaces carriage returns with an invisible
     * character before the text is set as the message. A missing or unreadable asset becomes an
     * AssertionError, which crashes instead of showing an empty dialog.
     */
    public static final class AboutDialogFragment extends DialogFragment {
        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
            builder.setPositiveButton(2131886303, null);
            builder.setTitle(2131886811);
            try {
                String format = Validator.readAsset(requireContext(), "about.txt");
                Object[] versionName = new Object[]{"4.34.6.20686"};
                // The asset text is used as a format string, so any literal percent sign in
                // about.txt must be written as %%, or String.format throws.
                CharSequence charSequence = String.format(format, Arrays.copyOf(versionName, 1));
                CharSequence transformed = HideReturnsTransformationMethod.getInstance().getTransformation(charSequence, null);
                Intrinsics.checkNotNullExpressionValue(transformed, "getTransformation(...)");
                ((AlertParams) builder.params).mMessage = transformed;
                return builder.create();
            } catch (IOException err) {
                throw new AssertionError(err);
            }
        }
    }

    /**
     * Asks for the password that should be saved. It finds the settings fragment by container id
     * so that onDismiss can bring the checkbox back in line with the profile.
     */
    public static final class PasswordDialogFragment extends DialogFragment {
        public SettingsFragment settingsFragment;

        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            // Looked up on every creation, including after a restore. If no SettingsFragment is in
            // that container, the field stays null and onDismiss throws.
            this.settingsFragment = (SettingsFragment) getParentFragmentManager().findFragmentById(2131297088);
            View view = getLayoutInflater().inflate(2131492972, null);
            EditText editText = (EditText) view.findViewById(2131296974);
            AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
            ((AlertParams) builder.params).mView = view;
            builder.setMessage(2131886537);
            // The typed EditText goes to the positive-button listener. The negative button only
            // dismisses, and onDismiss then resets the checkbox.
            builder.setPositiveButton(2131886773, new DialogClickListener(4, this, editText));
            builder.setNegativeButton(2131886251, null);
            return builder.create();
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            super.onDismiss(dialog);
            SettingsFragment fragment = this.settingsFragment;
            Intrinsics.checkNotNull(fragment);
            Profile profile = fragment.getProfile();
            Intrinsics.checkNotNull(profile);
            // Runs on every dismissal, whether the user confirmed, cancelled or backed out. If
            // profile.savePassword is still false, the checkbox is unchecked again, so it never
            // shows a state the profile does not have.
            if (!profile.savePassword) {
                ((CheckBoxPreference) ((LazyValue) fragment.savePasswordHolder).getValue()).setChecked(false);
            }
        }
    }

    /**
     * Shows either the push token or the installation id, chosen by the tokenType name that
     * onPreferenceTreeClick put in the arguments. An unknown name makes valueOf throw.
     */
    public static final class PushTokenDialogFragment extends DialogFragment {
        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            String tokenTypeName = requireArguments().getString("tokenType");
            Intrinsics.checkNotNull(tokenTypeName);
            IdentifierKind kind = IdentifierKind.valueOf(tokenTypeName);
            Context context = requireContext();
            String text;
            if (kind == IdentifierKind.PUSH_TOKEN) {
                // The token is fetched by blocking the calling thread until the coroutine returns,
                // and this call runs while the dialog is being built. An empty token is swapped
                // for a fixed placeholder text, so the encoded payload always carries a string.
                String token = (String) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, new ReloadServiceCoroutine(context, null));
                String string = token.length() == 0 ? "Brak tokena" : token;
                CRC32 crc = new CRC32();
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                crc.update(bytes);
                // The CRC is cast to int and then widened, so it is sign-extended. For example,
                // CRC 0xFFFFFFFF becomes -1L and is written as eight 0xFF bytes.
                long checksumValue = (int) crc.getValue();
                ByteArrayBuffer buffer;
                try {
                    buffer = new ByteArrayBuffer();
                    DataOutputStream dataOutputStream = new DataOutputStream(buffer);
                    // The layout is 8 checksum bytes, then a 2-byte length from writeUTF, then the
                    // modified UTF-8 text. An 11-character ASCII string therefore produces 21
                    // bytes before masking.
                    dataOutputStream.writeLong(checksumValue);
                    dataOutputStream.writeUTF(string);
                    // Checksum and token are masked with 0xAA before Base64 encoding
                    byte[] encodedBytes = buffer.getBytes();
                    byte mask = -86;
                    for (int i = 0; i < encodedBytes.length; i++) {
                        int xor = encodedBytes[i] ^ mask;
                        encodedBytes[i] = (byte) xor;
                    }
                    // Flag 2 is Base64.NO_WRAP, which keeps the whole value on one line inside the
                    // quotes.
                    String encoded = Base64.encodeToString(encodedBytes, 2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
                    StringBuilder stringBuilder = new StringBuilder("Push Token (");
                    stringBuilder.append(PushProviderInfo.INSTANCE.getProviderName(context));
                    stringBuilder.append(")");
                    stringBuilder.append(":\n\"");
                    stringBuilder.append(encoded);
                    stringBuilder.append("\"");
                    text = stringBuilder.toString();
                } catch (IOException ioException) {
                    throw new AssertionError(ioException);
                }
            } else {
                // For an installation id, the text is shown exactly as returned, with no checksum,
                // masking or label.
                text = (String) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, new InstallationIdCoroutine(2, null));
            }
            AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
            // The positive-button listener receives the same text that is displayed, so the action
            // works on exactly what the user sees.
            builder.setPositiveButton(2131886375, new DialogClickListener(5, context, text));
            ((AlertParams) builder.params).mMessage = text;
            return builder.create();
        }
    }

    public static final class RestartDialogFragment extends DialogFragment {
        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            // Passes the cleanData argument on to ResetDataListener, which acts on it when the
            // positive button is pressed. The negative button just dismisses and leaves the change
            // waiting for a later restart.
            boolean fallback = requireArguments().getBoolean("cleanData");
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            ((AlertParams) builder.params).mMessage = "GG musi zosta\u0107 uruchomione ponownie w celu wprowadzenia zmian";
            builder.setPositiveButton("Uruchom ponownie", new ResetDataListener(fallback, this, activity));
            builder.setNegativeButton("P\u00f3\u017aniej", null);
            return builder.create();
        }
    }

    /**
     * Offers three choices as a single-choice list, and each click is handled in onClick. The
     * string array resource must have exactly three entries in the order the index comment below
     * describes.
     */
    public static final class RingtonePickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            Context context = requireContext();
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setTitle(2131886840);
            String[] stringArray = getResources().getStringArray(2130903048);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            Uri uri = ChatLoader.getRingtoneUri(context);
            // 0: none, 1: app default, 2: custom ringtone
            int selected;
            if (uri == null) {
                selected = 0;
            } else {
                AppPreferences.factory.getClass();
                // Any stored URI other than the app default counts as custom, including the system
                // default notification sound.
                selected = uri.equals(AppPreferences.defaultRingtoneUri) ? 1 : 2;
            }
            builder.setSingleChoiceItems((CharSequence[]) stringArray, selected, this);
            return builder.create();
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // The list is dismissed before acting, so choosing custom closes it before the system
            // picker opens.
            dialog.dismiss();
            Uri uri = null;
            if (which == 2) {
                FragmentManager host = getFragmentManager();
                // The picker is started from the settings fragment, not from this dialog, so the
                // result with request code 1 reaches SettingsFragment.onActivityResult. If that
                // fragment cannot be found, choosing custom does nothing.
                SettingsFragment fragment = (SettingsFragment) (host != null ? host.findFragmentById(2131297088) : null);
                if (fragment != null) {
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // EXISTING_URI preselects the current sound. The picker shows a default entry
                    // mapped to the system notification sound, hides the silent entry, and lists
                    // type 2, which is notification sounds.
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", fragment.getPreferenceStore().getRingtoneUri());
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                    intent.putExtra("android.intent.extra.ringtone.TITLE", fragment.getString(2131886840));
                    fragment.startActivityForResult(intent, 1);
                }
            } else {
                // Index 0 keeps uri null, which clears the ringtone, and index 1 uses the app
                // default. Any other index throws IllegalArgumentException.
                if (which != 0) {
                    if (which != 1) {
                        throw new IllegalArgumentException(u2.g(which, "Unknown value: "));
                    }
                    AppPreferences.factory.getClass();
                    uri = AppPreferences.defaultRingtoneUri;
                }
                Context context = requireContext();
                // As in onActivityResult, nothing is written when the choice equals the stored
                // URI.
                if (!Intrinsics.areEqual(uri, ChatLoader.getRingtoneUri(context))) {
                    ChatLoader.setRingtoneUri(context, uri);
                }
            }
        }
    }

}
