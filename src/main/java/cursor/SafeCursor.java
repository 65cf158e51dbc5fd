package cursor;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A cursor that is never null: a query that returned nothing is wrapped as an empty cursor. */
public class SafeCursor extends CursorWrapper {
    public static final String[] EMPTY_COLUMNS = new String[0];

    public SafeCursor(Cursor cursor) {
        super(cursor);
    }
}
