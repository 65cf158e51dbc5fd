/*
 * Wraps a cursor over contact-to-group link rows and resolves the positions of its id, contact id
 * and group id columns. PROJECTION names exactly those three columns, so a query made with it
 * always satisfies the constructor.
 */
package app.contacts3;

import android.database.Cursor;
import android.database.CursorWrapper;

public class ContactGroupCursor extends CursorWrapper {

    public static final String[] PROJECTION = {
        "_id",
        "contact_id",
        "group_id"
    };

    public final int idColumn;
    public final int contactIdColumn;
    public final int groupIdColumn;

    public ContactGroupCursor(Cursor cursor) {
        super(cursor);
        // All three lookups throw IllegalArgumentException when the column is missing, so a
        // projection without contact_id or group_id fails here rather than at read time.
        idColumn = cursor.getColumnIndexOrThrow("_id");
        contactIdColumn = cursor.getColumnIndexOrThrow("contact_id");
        groupIdColumn = cursor.getColumnIndexOrThrow("group_id");
    }
}
