/*
 * Wraps a cursor over group rows and resolves, at construction, the positions of the id, gid,
 * type, name and expanded columns. PROJECTION lists the same five names that the groups projection
 * map translates, so a query using both yields every column this wrapper looks for.
 */
package app.contacts3;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class GroupCursor extends CursorWrapper {

    public static final String[] PROJECTION = {
        "_id",
        "gid",
        "type",
        "name",
        "expanded"
    };

    public final int idColumn;
    public final int gidColumn;
    public final int typeColumn;
    public final int nameColumn;
    public final int expandedColumn;

    public GroupCursor(Cursor cursor) {
        super(cursor);
        // Only _id is mandatory and throws IllegalArgumentException when absent; the other four
        // indexes are -1 if the column was not selected.
        idColumn = cursor.getColumnIndexOrThrow("_id");
        gidColumn = cursor.getColumnIndex("gid");
        typeColumn = cursor.getColumnIndex("type");
        nameColumn = cursor.getColumnIndex("name");
        expandedColumn = cursor.getColumnIndex("expanded");
    }
}
