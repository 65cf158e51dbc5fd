/*
 * Clears all stored contact data from a SQLite database and sets every profile's contact list
 * version to 0, keeping only groups of type special.
 */
package app.session;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.widget.LazyValue;

public final class ContactsDbReset extends LazyValue {
    public static final void clearContactTables(ContactsDbReset lazyField, SQLiteDatabase db) {
        // Dereferences the holder, so a null one throws before any table is touched.
        lazyField.getClass();
        ContentValues resetValues = new ContentValues();
        resetValues.put("contact_list_version", 0);
        db.delete("CONTACTS", null, null);
        db.update("PROFILES", resetValues, null, null);
        db.delete("CONTACT_ATTRIBUTES", null, null);
        db.delete("CONTACTS_GROUPS", null, null);
        db.delete("GROUPS", "TYPE != 'special'", null);
    }

    public ContactsDbReset(kotlin.jvm.functions.Function1 function2, int i) {
        super(function2, i);
    }
}
