package app.session;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.widget.LazyValue;

public final class ContactsDbReset extends LazyValue {
    /**
     * Clears the contact tables for a reset; only GROUPS gets a where clause, so its rows with
     * TYPE 'special' are left out of the call.
     */
    public static final void clearContactTables(ContactsDbReset lazyField, SQLiteDatabase db) {
        // Throws NullPointerException when lazyField is null; the field is not otherwise used.
        lazyField.getClass();
        ContentValues resetValues = new ContentValues();
        resetValues.put("contact_list_version", 0);
        A3.f_2.m(db, "CONTACTS", null, null);
        A3.f_2.p(db, "PROFILES", resetValues, null, null);
        A3.f_2.m(db, "CONTACT_ATTRIBUTES", null, null);
        A3.f_2.m(db, "CONTACTS_GROUPS", null, null);
        A3.f_2.m(db, "GROUPS", "TYPE != 'special'", null);
    }

    public ContactsDbReset(kotlin.jvm.functions.Function1 function2, int i) {
        super(function2, i);
    }
}
