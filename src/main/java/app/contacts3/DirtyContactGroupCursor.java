/*
 * Extends the contact-group link cursor with the positions of the dirty and deleted flags,
 * resolved once at construction. PROJECTION2 adds those two names to the base three columns.
 */
package app.contacts3;

import android.database.Cursor;

public final class DirtyContactGroupCursor extends ContactGroupCursor {

    public static final String[] PROJECTION2 = {
        "_id",
        "contact_id",
        "group_id",
        "dirty",
        "deleted"
    };

    public final int dirtyColumn;
    public final int deletedColumn;

    public DirtyContactGroupCursor(Cursor cursor) {
        super(cursor);
        // Unlike the inherited required columns, dirty and deleted are optional: each index is -1
        // when the cursor lacks that column.
        dirtyColumn = cursor.getColumnIndex("dirty");
        deletedColumn = cursor.getColumnIndex("deleted");
    }
}
