/*
 * Decides when to upload the device address book for the current profile, and reads contact data
 * for that upload from the contacts provider. The constructor registers this object with the
 * default EventBus, so profile events reach maybeStartExport. That method passes a chain of gates:
 * no running task, current profile, remote flag, connected session, sync interval and confirmed
 * phone. It then either starts a ContactsExportTask on a NamedPriorityThread or, when legal
 * agreement or contacts permission is lacking, parks a pendingExport marker. The permission
 * callback and the export dialog later act on that marker. The volatile exportRunning flag is
 * shared by these paths, and a new task is started only when it reads false.
 */
package pl.pellefen.addressbookexport;

import de.greenrobot.event.EventBus;

import app.addressbook.dialog.ExportDialogFragment;
import app.adapter.ContactInfo;
import app.concurrent.NamedPriorityThread;
import app.configurator.RemoteConfigurator;
import app.roulette.ClickDispatcher;
import app.session.AccountSessionManager;
import app.session.ContactsDbReset;
import app.ui2.BaseThemedActivity;
import util.SingletonHolder;

import widget.MessageBar;

import events.ActiveProfileChangedEvent;
import events.ProfileCreatedEvent;
import events.ProfileDeletedEvent;
import events.ProfileHiddenEvent;
import events.ProfileMergedEvent;
import events.ProfileReorderedEvent;
import events.ProfileSyncedEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import profile.AppDatabase;
import profile.Profile;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.NoBackupPreferences;

import com.google.android.gms.internal.measurement.X1_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressBookExporter {
    /**
     * Marks an export that passed the interval check but still waits for legal agreement or
     * READ_CONTACTS. It is set only in maybeStartExport and cleared on an active-profile change
     * and when the export dialog opens.
     */
    public static ProfileSyncedEvent pendingExport;
    /**
     * One shared static instance; holder and HOLDER below are aliases of this same object, so all
     * three names reach it.
     */
    public static final ContactsDbReset logger = new ContactsDbReset(ContactsExportFactory.instance, 1);
    public static final ContactsDbReset holder = logger, HOLDER = logger;

    public final AppPreferences preferences;

    /**
     * Holds addressBookLegalAgreement, which maybeStartExport compares with the profile number; a
     * refused permission writes 0 here.
     */
    public final NoBackupPreferences addressBookPrefs;

    public final RemoteConfigurator remoteConfig;

    public final Context appContext;

    /**
     * Set to true just before a ContactsExportTask thread starts. While it reads true,
     * maybeStartExport returns at once and handlePermissionsResult starts no second task. Nothing
     * in this class sets it back to false.
     */
    public volatile boolean exportRunning;

    /**
     * Keeps the application context rather than the caller's. Registration with the default
     * EventBus comes last, after every field is assigned, because onEvent methods may be called
     * from then on.
     */
    public AddressBookExporter(Context context) {
        appContext = context.getApplicationContext();
        preferences = (AppPreferences) AppPreferences.instance.getOrCreate(context);
        addressBookPrefs = (NoBackupPreferences) NoBackupPreferences.creator.getOrCreate(context);
        SingletonHolder configHolder = RemoteConfigurator.HOLDER;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        this.remoteConfig = (RemoteConfigurator) configHolder.getOrCreate(appContext);
        EventBus.getDefault().register(this);
    }

    /**
     * Deleting, hiding, reordering or merging a profile each re-check the export for that profile
     * id; maybeStartExport ignores ids other than the current profile.
     */
    public final void onEvent(ProfileDeletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        maybeStartExport(event.profileId);
    }

    public final void onEvent(ProfileHiddenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        maybeStartExport(event.profileId);
    }

    public final void onEvent(ProfileReorderedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        maybeStartExport(event.profileId);
    }

    public final void onEvent(ProfileMergedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        maybeStartExport(event.profileId);
    }

    /**
     * Switching the active profile drops any pending export, since the marker was set from the
     * previous profile's checks.
     */
    public final void onEvent(ActiveProfileChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        pendingExport = null;
    }

    /**
     * Updates the in-memory value and the stored preference, skipping both when the value is
     * unchanged. apply() writes asynchronously, so later checks read the field, which is already
     * current.
     */
    public final void setLegalAgreementState(int state) {
        NoBackupPreferences noBackupPreferences = addressBookPrefs;
        if (noBackupPreferences.addressBookLegalAgreement == state) {
            return;
        }
        noBackupPreferences.addressBookLegalAgreement = state;
        SharedPreferences.Editor edit = noBackupPreferences.prefs.edit();
        edit.putInt("address_book_processing_legal_agreement", state);
        edit.apply();
    }

    /**
     * Fills the name, company and nickname fields of contactInfo from the Data rows of one
     * contact, selected by contact id and the three mimetypes. If the provider returns a null
     * cursor, contactInfo is left untouched.
     */
    public final void loadContactNames(ContactInfo contactInfo, String contactId) throws IOException {
        String[] selectionArgs = { contactId, "vnd.android.cursor.item/name", "vnd.android.cursor.item/organization", "vnd.android.cursor.item/nickname" };
        ContentResolver contentResolver = appContext.getContentResolver();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        Cursor cursor = contentResolver.query(uri, null, "contact_id = ? AND mimetype IN (?, ?, ?)", selectionArgs, null);
        if (cursor != null) {
            try {
                int mimetypeColumn = cursor.getColumnIndexOrThrow("mimetype");
                // Nickname and company share the data1 column; which meaning applies depends on
                // each row's mimetype, read below.
                int nicknameColumn = cursor.getColumnIndexOrThrow("data1");
                int companyColumn = cursor.getColumnIndexOrThrow("data1");
                // Structured-name rows keep the given, family, prefix, middle and suffix names in
                // data2, data3, data4, data5 and data6.
                int givenNameColumn = cursor.getColumnIndexOrThrow("data2");
                int familyNameColumn = cursor.getColumnIndexOrThrow("data3");
                int middleNameColumn = cursor.getColumnIndexOrThrow("data5");
                int prefixColumn = cursor.getColumnIndexOrThrow("data4");
                int suffixColumn = cursor.getColumnIndexOrThrow("data6");
                while (cursor.moveToNext()) {
                    String mimetype = cursor.getString(mimetypeColumn);
                    if (mimetype != null) {
                        // A string switch by hash, confirmed with equals; rows of other mimetypes
                        // change nothing. When a contact has several rows of one kind, the last
                        // row read overwrites earlier values.
                        switch (mimetype.hashCode()) {
                            case -1079224304:
                                if (mimetype.equals("vnd.android.cursor.item/name")) {
                                    contactInfo.givenName = cursor.getString(givenNameColumn);
                                    contactInfo.familyName = cursor.getString(familyNameColumn);
                                    contactInfo.middleName = cursor.getString(middleNameColumn);
                                    contactInfo.namePrefix = cursor.getString(prefixColumn);
                                    contactInfo.nameSuffix = cursor.getString(suffixColumn);
                                    break;
                                } else {
                                    break;
                                }
                            case 689862072:
                                if (mimetype.equals("vnd.android.cursor.item/organization")) {
                                    contactInfo.company = cursor.getString(companyColumn);
                                    break;
                                } else {
                                    break;
                                }
                            case 2034973555:
                                if (mimetype.equals("vnd.android.cursor.item/nickname")) {
                                    contactInfo.nickname = cursor.getString(nicknameColumn);
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                }
            } catch (Throwable e) {
                // close the cursor, then rethrow the original failure
                try {
                    throw e;
                } finally {
                    X1_2.k(cursor, e);
                }
            }
            // Reached only when the loop completes; a failure leaves through the catch above
            // instead.
            cursor.close();
        }
    }

    /**
     * Appends every phone and email row of one contact to contactInfo.phones and
     * contactInfo.emails. Each list is created only when its first row appears, so a contact with
     * no email rows keeps emails null.
     */
    public final void loadContactPhones(ContactInfo contactInfo, String contactId) throws IOException {
        String[] selectionArgs = { contactId, "vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/email_v2" };
        Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
        Cursor cursor = appContext.getContentResolver()
                .query(uri, null, "contact_id = ? AND mimetype IN (?, ?)", selectionArgs, "contact_id");
        if (cursor != null) {
            try {
                int mimetypeColumn = cursor.getColumnIndex("mimetype");
                // data1 holds the number on phone rows and the address on email rows, hence the
                // same column read twice.
                int phoneColumn = cursor.getColumnIndex("data1");
                int primaryColumn = cursor.getColumnIndex("is_primary");
                int emailColumn = cursor.getColumnIndex("data1");
                while (cursor.moveToNext()) {
                    String mimetype = cursor.getString(mimetypeColumn);
                    if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/phone_v2")) {
                        String phone = cursor.getString(phoneColumn);
                        // Any is_primary value above 0 marks the entry as primary.
                        boolean isPrimary = cursor.getInt(primaryColumn) > 0;
                        // A phone row with null data1 throws here, which ends the read through the
                        // catch below; email rows are checked the same way.
                        Intrinsics.checkNotNull(phone);
                        List phones = (ArrayList) contactInfo.phones;
                        if (phones == null) {
                            phones = new ArrayList<>();
                            contactInfo.phones = phones;
                        }
                        // Rows are appended in cursor order without comparing them to earlier
                        // entries.
                        phones.add(new ContactEntry(phone, isPrimary));
                    } else if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/email_v2")) {
                        String email = cursor.getString(emailColumn);
                        boolean isPrimary = cursor.getInt(primaryColumn) > 0;
                        Intrinsics.checkNotNull(email);
                        List emails = (ArrayList) contactInfo.emails;
                        if (emails == null) {
                            emails = new ArrayList<>();
                            contactInfo.emails = emails;
                        }
                        emails.add(new ContactEntry(email, isPrimary));
                    }
                }
            } catch (Throwable e) {
                // close the cursor, then rethrow the original failure
                try {
                    throw e;
                } finally {
                    X1_2.k(cursor, e);
                }
            }
            cursor.close();
        }
    }

    /**
     * Counts the structured-name rows of one contact. Zero or one row gives false, while two or
     * more give true. A null cursor is also treated as true.
     */
    public final boolean hasDuplicateContacts(String contactId) throws IOException {
        String[] selectionArgs = { contactId, "vnd.android.cursor.item/name" };
        Cursor cursor = appContext.getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = ?", selectionArgs, null);
        boolean hasDuplicates = true;
        if (cursor != null) {
            try {
                if (cursor.getCount() <= 1) {
                    hasDuplicates = false;
                }
            } catch (Throwable e) {
                // close the cursor, then rethrow the original failure
                try {
                    throw e;
                } finally {
                    X1_2.k(cursor, e);
                }
            }
            cursor.close();
            return hasDuplicates;
        }
        return true;
    }

    /**
     * Handles the result of a READ_CONTACTS request. The loop walks permissions in step with
     * grantResults, so index i pairs each name with its result. Only the first READ_CONTACTS entry
     * is acted on; without one, nothing happens.
     */
    public final void handlePermissionsResult(BaseThemedActivity baseThemedActivity, Profile profile, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        int i = 0;
        for (String permission : permissions) {
            if (Intrinsics.areEqual(permission, "android.permission.READ_CONTACTS")) {
                // Any result other than 0 (PERMISSION_GRANTED) is a refusal. It resets the
                // agreement to 0, which maybeStartExport can never match, because it requires a
                // profile number above 0.
                if (grantResults[i] != 0) {
                    setLegalAgreementState(0);
                    // While the system still allows a rationale, the refusal passes silently;
                    // otherwise a message bar with an action appears on the activity's content
                    // view.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(baseThemedActivity, "android.permission.READ_CONTACTS")) {
                        return;
                    }
                    MessageBar messageBar = MessageBar.make(2131886131, baseThemedActivity.findViewById(android.R.id.content));
                    messageBar.setAction(new ClickDispatcher(16, baseThemedActivity));
                    messageBar.show();
                    return;
                }
                long profileId = profile.id;
                int number = profile.number;
                // On a grant, a task starts only if none is flagged as running, but the toast and
                // the ProfileCreatedEvent are posted in either case.
                if (!exportRunning) {
                    exportRunning = true;
                    new NamedPriorityThread(new ContactsExportTask(this, profileId, number), 0).start();
                }
                Toast.makeText(appContext, 2131886129, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new ProfileCreatedEvent(profileId));
                return;
            }
            i++;
        }
    }

    /**
     * Opens ExportDialogFragment only when profileId is the profile currently held in the
     * database's profile state; any other id returns with no effect. The database singleton is
     * created on first use under a class lock, and the null check is repeated inside so a thread
     * that waited for the lock does not build a second one.
     */
    public final void showExportDialog(FragmentActivity hostActivity, long profileId) {
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Context context = appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(context);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        Profile profile = (Profile) database.getProfileState().getValue();
        if (profile == null || profileId != profile.id) {
            return;
        }
        // Opening the dialog consumes the pending export marker.
        pendingExport = null;
        ExportDialogFragment exportDialogFragment = new ExportDialogFragment();
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        exportDialogFragment.show(supportFragmentManager, exportDialogFragment.getDialogTag());
    }

    /**
     * Runs the export gates in order and stops at the first that fails: no task flagged running,
     * profileId is the current profile, the remote addressBookSyncEnabled flag is on, and the
     * account session for the profile is connected.
     */
    public final void maybeStartExport(long profileId) {
        Context context;
        if (exportRunning) {
            return;
        }
        context = appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(context);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        Profile profile = (Profile) database.getProfileState().getValue();
        if (profile == null || profileId != profile.id || !remoteConfig.getBoolean("addressBookSyncEnabled")) {
            return;
        }
        int number = profile.number;
        SingletonHolder contactsReset = AccountSessionManager.contactsReset;
        Context context2 = appContext;
        Intrinsics.checkNotNullExpressionValue(context2, "appContext");
        if (((AccountSessionManager) contactsReset.getOrCreate(context2)).isConnected(profile.id)) {
            SingletonHolder appPreferences = AppPreferences.instance;
            Intrinsics.checkNotNullExpressionValue(context, "appContext");
            long lastExportTime = ((AppPreferences) appPreferences.getOrCreate(context)).lastAddressBookExportTime;
            // The remote interval is in seconds. For example, 86400 becomes 86,400,000 ms, and an
            // export recorded 10 hours (36,000,000 ms) ago is then too recent, so the method
            // returns. An interval of 0 or less also stops here, as do a profile number of 0 or
            // less and a number other than the profile with the confirmed phone.
            long syncInterval = remoteConfig.getLong("addressBookSyncInterval") * 1000L;
            if (syncInterval <= 0 || System.currentTimeMillis() - lastExportTime <= syncInterval || number <= 0 || preferences.profileWithConfirmedPhone != number) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(context, "appContext");
            AppPreferences exportPreferences = (AppPreferences) appPreferences.getOrCreate(context);
            // The time is stored before agreement and permission are checked, so a deferred export
            // also restarts the interval.
            long currentTimeMillis = System.currentTimeMillis();
            if (exportPreferences.lastAddressBookExportTime != currentTimeMillis) {
                exportPreferences.lastAddressBookExportTime = currentTimeMillis;
                SharedPreferences.Editor edit = exportPreferences.prefs.edit();
                edit.putLong("last_address_book_export_processed_time", currentTimeMillis);
                edit.apply();
            }
            // checkSelfPermission returns 0 when granted. A missing agreement for this profile
            // number or missing permission leaves only the pending marker; otherwise the flag is
            // read again and the task thread started.
            if (addressBookPrefs.addressBookLegalAgreement != number || ContextCompat.checkSelfPermission(appContext, "android.permission.READ_CONTACTS") != 0) {
                pendingExport = new ProfileSyncedEvent(profile.id);
            } else {
                if (exportRunning) {
                    return;
                }
                exportRunning = true;
                new NamedPriorityThread(new ContactsExportTask(this, profileId, number), 0).start();
            }
        }
    }
}
