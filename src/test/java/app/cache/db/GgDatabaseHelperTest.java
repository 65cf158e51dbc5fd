/*
 * Builds a version-10 gg.db by hand and opens it through GgDatabaseHelper, which runs the upgrade
 * from that version. The old database holds one profile, one contact with an attribute, a special
 * group, a normal group and a link from the contact to the normal group. The counts afterwards
 * show the contacts, attributes and links deleted. Only the special group remains, and the
 * profile's contact list version is reset to 0.
 */
package app.cache.db;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

/**
 * A gg.db of version 10 (an older app's) is upgraded on open: its contacts, their attributes and
 * links and the non-special groups go, and each profile's contact list starts again from version 0.
 */
@RunWith(StartTest.Runner.class)
public class GgDatabaseHelperTest {
    @Test
    public void upgradeFromVersion10ClearsTheContacts() {
        Application app = RuntimeEnvironment.getApplication();
        // Removes any gg.db left by an earlier test, so the old schema is created from scratch.
        app.deleteDatabase("gg.db");
        SQLiteDatabase old = app.openOrCreateDatabase("gg.db", 0, null);
        old.execSQL("CREATE TABLE PROFILES (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, active INTEGER NOT NULL DEFAULT 0,"
                + " gg_number INTEGER NOT NULL, braledex_version INTEGER NOT NULL DEFAULT 0, contact_list_version INTEGER NOT NULL DEFAULT 0,"
                + " first_connection_after_login INTEGER NOT NULL DEFAULT 1)");
        old.execSQL("CREATE TABLE CONTACTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, profile_id INTEGER NOT NULL, show_name TEXT,"
                + " gg_number INTEGER NOT NULL DEFAULT 0, conference_id INTEGER, deleted INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("CREATE TABLE CONTACT_ATTRIBUTES (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER NOT NULL, type INTEGER NOT NULL, value TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("CREATE TABLE GROUPS (_id INTEGER PRIMARY KEY AUTOINCREMENT, profile_id INTEGER NOT NULL, gid INTEGER NOT NULL DEFAULT -1, type TEXT, name TEXT)");
        old.execSQL("CREATE TABLE CONTACTS_GROUPS (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER NOT NULL, group_id INTEGER NOT NULL, deleted INTEGER NOT NULL DEFAULT 0)");
        // A contact_list_version of 7 makes the reset to 0 observable.
        old.execSQL("INSERT INTO PROFILES (name, gg_number, contact_list_version) VALUES ('Ja', 1000001, 7)");
        old.execSQL("INSERT INTO CONTACTS (profile_id, show_name, gg_number) VALUES (1, 'Ala', 1000002)");
        old.execSQL("INSERT INTO CONTACT_ATTRIBUTES (contact_id, type, value) VALUES (1, 4, 'Ala')");
        // The special group gets _id 1 and the normal group gets _id 2, so the link inserted next
        // points at the normal group.
        old.execSQL("INSERT INTO GROUPS (profile_id, gid, type, name) VALUES (1, 1, 'special', 'Ignorowani'), (1, 10, 'normal', 'Praca')");
        old.execSQL("INSERT INTO CONTACTS_GROUPS (contact_id, group_id) VALUES (1, 2)");
        // Stamping version 10 makes getWritableDatabase treat the file as old and run the helper's
        // upgrade from 10.
        old.setVersion(10);
        // Closing the file lets the helper open it on its own connection.
        old.close();

        SQLiteDatabase db = new GgDatabaseHelper(app).getWritableDatabase();
        assertEquals(0, count(db, "SELECT COUNT(*) FROM CONTACTS"));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM CONTACT_ATTRIBUTES"));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM CONTACTS_GROUPS"));
        // Together with the total of 1 on the next line, this shows the normal group was deleted
        // and the special one kept.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM GROUPS WHERE type = 'special'"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM GROUPS"));
        // The single profile row means the first row read is its version.
        assertEquals(0, count(db, "SELECT contact_list_version FROM PROFILES"));
    }

    /**
     * Returns the int in the first column of the first row. Every query passed to it yields
     * exactly one row, such as a COUNT(*).
     */
    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
