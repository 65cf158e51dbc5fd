/*
 * Runs the address book export end to end. A fake contacts provider holds one device contact, made
 * of a name row and a phone row sharing contact_id 7. A local contact list server receives the
 * export. After sign-in with a confirmed phone and sync enabled, the test waits for a pending
 * export, accepts the sync dialog on the contact list and grants READ_CONTACTS. Finally it checks
 * the contact's family name and phone in what the server received.
 */
package app.addressbook.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.addressbookexport.AddressBookExporter;
import pl.pellefen.contactslist.ContactListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportDialogFragmentTest {
    /** The device's contacts: one table of data rows, of which the contacts are the distinct contact_ids. */
    public static final class Contacts extends ContentProvider {
        /**
         * Created in onCreate and used by every query and insert.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance starts with an
            // empty table.
            db = SQLiteDatabase.create(null);
            // Holds only the data-row columns the export reads: contact id, mimetype, data1 to
            // data6 and the primary flag.
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id TEXT, mimetype TEXT, data1 TEXT, data2 TEXT,"
                    + " data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, is_primary INTEGER DEFAULT 0)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The contacts URI lists each contact once. The two rows stored for contact 7 yield a
            // single row with _id "7".
            if (uri.getPath().equals("/contacts")) {
                return db.rawQuery("SELECT DISTINCT contact_id AS _id FROM data", null);
            }
            // Every other URI, such as the data URI, queries the data table with the caller's
            // projection, selection and order unchanged.
            return db.query("data", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the data URI with the new row id appended. The first insert gives id 1,
            // since _id is an integer primary key.
            return ContactsContract.Data.CONTENT_URI.buildUpon().appendPath(String.valueOf(db.insert("data", null, values))).build();
        }

        @Override
        public String getType(Uri uri) {
            // The export needs no MIME types from this provider.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Every row belongs to contact "7", so the name row and the phone row together form one
     * contact. data2 and data3 are left null when the caller passes null.
     */
    private static ContentValues row(String mimetype, String data1, String data2, String data3) {
        ContentValues values = new ContentValues();
        values.put("contact_id", "7");
        values.put("mimetype", mimetype);
        values.put("data1", data1);
        values.put("data2", data2);
        values.put("data3", data3);
        return values;
    }

    /** Signed in with a confirmed phone, the address book sync asks on the contact list; on consent and contacts access the device's contacts are sent. */
    @Test
    public void confirmedPhoneExportsTheDeviceContacts() throws Exception {
        // try-with-resources closes the contact list server and the sign-in setup in reverse
        // order, even when an assertion fails.
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            // Registering under ContactsContract.AUTHORITY routes the app's content resolver calls
            // for contacts to the fake provider.
            Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
            s.app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row("vnd.android.cursor.item/name", "Anna Nowak", "Anna", "Nowak"));
            s.app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row("vnd.android.cursor.item/phone_v2", "+48501502503", null, null));
            // Points the contact list service at the local server and turns on phone confirmation
            // and address book sync, with a sync interval of 86400.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putBoolean("phoneConfirmationEnabled", true).putBoolean("addressBookSyncEnabled", true)
                    .putLong("addressBookSyncInterval", 86400).commit();
            // A confirmed phone for the signed-in number is required before the sync is offered.
            s.auth.confirmedPhones.put(SignIn.UIN, "+48600700800");
            s.signIn();
            // Waits at most 400 × 50 ms, about 20 seconds, for the exporter to record a pending
            // export.
            for (int i = 0; i < 400 && AddressBookExporter.pendingExport == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The latest dialog shown is the address book sync consent raised when the contact
            // list starts.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            StartTest.saveScreenshot(dialog.getWindow().getDecorView(), "address-book-sync.png");
            // Accepting consent leads the activity to request READ_CONTACTS, read back on the next
            // lines.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // the user allows the contacts access that the consent asks for
            ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
            assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
            shadowOf(s.app).grantPermissions(Manifest.permission.READ_CONTACTS);
            // The grant is delivered to the activity by hand, just as the system would after the
            // user agrees.
            list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // Waits up to 20 seconds, without idling the looper, until the server has an export
            // stored under the signed-in number.
            for (int i = 0; i < 400 && !contacts.exports.containsKey(SignIn.UIN); i++) {
                Thread.sleep(50);
            }
            // The first, and only, contact in the exported contacts array.
            JSONObject sent = contacts.exports.get(SignIn.UIN).getJSONArray("contacts").getJSONObject(0);
            assertEquals("Nowak", sent.getString("familyName"));
            // The phone row's data1 value is sent unchanged as the first phone's value.
            assertEquals("+48501502503", sent.getJSONArray("phones").getJSONObject(0).getString("value"));
        }
    }
}
