/*
 * Wraps a cursor over contact attribute rows and looks up its column positions once, when
 * constructed, so readers can fetch id, contact id, type and value by stored index instead of by
 * name on each row. wrap reuses an existing wrapper rather than stacking a second one around it.
 */
package app.contacts3;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class AttributesCursor extends CursorWrapper {

    public final int typeColumn;
    public final int valueColumn;
    public final int idColumn;
    public final int contactIdColumn;

    public AttributesCursor(Cursor cursor) {
        super(cursor);
        // Only _id is required: a missing _id throws IllegalArgumentException here, while every
        // other lookup yields -1 when the query's projection left that column out.
        idColumn = cursor.getColumnIndexOrThrow("_id");
        cursor.getColumnIndex("profile_id");
        contactIdColumn = cursor.getColumnIndex("contact_id");
        cursor.getColumnIndex("aid");
        typeColumn = cursor.getColumnIndex("type");
        valueColumn = cursor.getColumnIndex("value");
    }

    public static AttributesCursor wrap(Cursor cursor) {
        return cursor instanceof AttributesCursor
            ? (AttributesCursor) cursor : new AttributesCursor(cursor);
    }
}
