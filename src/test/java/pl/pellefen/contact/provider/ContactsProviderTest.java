/*
 * Checks the contacts database and its content provider: the helper's writable database must hold
 * eight named tables, a group row is inserted directly, and a contact inserted through the
 * provider must query back with its name and number. The second test deletes a contact-group link
 * and inserts the same pair again, expecting the deleted row's URI back. Each test registers the
 * provider under the contract's authority before the resolver is used.
 */
package pl.pellefen.contact.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import pl.pellefen.StartTest;
import org.robolectric.RuntimeEnvironment;

import app.cache.db.GgDatabaseHelper;
import app.contacts3.ProviderContract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** gg.db is created from the gg_db assets, and a contact written through the provider reads back. */
@RunWith(StartTest.Runner.class)
public class ContactsProviderTest {
    @Test
    public void helperCreatesTablesAndProviderStoresContact() {
        Context context = RuntimeEnvironment.getApplication();
        // Obtaining the helper through its migration lock and opening the writable database
        // creates the tables.
        SQLiteDatabase db = ((GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(context)).getWritableDatabase();
        for (String table : new String[]{"PROFILES", "PROFILE_ATTRIBUTES", "STATUS_DESCRIPTIONS", "CONTACTS",
                "CONTACT_ATTRIBUTES", "CONTACT_ATTRIBUTE_TYPES", "GROUPS", "CONTACTS_GROUPS"}) {
            // sqlite_master lists each table by type and name; a missing one fails the assert,
            // with the table name as its message.
            try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table})) {
                assertTrue(table, c.moveToFirst());
            }
        }
        // A group for profile 1, the same profile whose contacts URI the insert below uses.
        ContentValues group = new ContentValues();
        group.put("profile_id", 1);
        group.put("gid", 2);
        group.put("type", "special");
        group.put("name", "Moje kontakty");
        db.insertOrThrow("GROUPS", null, group);

        Robolectric.setupContentProvider(ContactsProvider.class, ProviderContract.AUTHORITY);
        ContentResolver resolver = context.getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put("show_name", "Ala");
        contact.put("gg_number", 456);
        // The returned URI addresses the new row and is queried directly.
        Uri uri = resolver.insert(ProviderContract.contactsUri(1), contact);

        // Columns are requested in this order, so index 1 is the name and index 2 the number.
        try (Cursor c = resolver.query(uri, new String[]{"_id", "show_name", "gg_number"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ala", c.getString(1));
            assertEquals(456, c.getInt(2));
        }
    }

    /** A contact put back into a group he was taken out of gets his own membership's address again, not another one's. */
    @Test
    public void restoredMembershipKeepsItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProvider.class, ProviderContract.AUTHORITY);
        ContentResolver resolver = context.getContentResolver();
        // Links for profile 1: two contacts are put into group 3.
        Uri links = ProviderContract.contactGroupUri(1);
        resolver.insert(links, link(11, 3));
        Uri second = resolver.insert(links, link(12, 3));
        // Deleting by the second link's URI must remove exactly one row.
        assertEquals(1, resolver.delete(second, null, null));
        // Reinserting the same contact and group must return the deleted row's URI rather than a
        // new row's.
        assertEquals(second, resolver.insert(links, link(12, 3)));
    }

    /**
     * Builds one contact-to-group link row from the two ids.
     */
    static ContentValues link(int contact, int group) {
        ContentValues link = new ContentValues();
        link.put("contact_id", contact);
        link.put("group_id", group);
        return link;
    }
}
