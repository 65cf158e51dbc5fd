package util;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Wraps a cursor so that it can be used (and closed) as a Closeable. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static CursorWrapper wrap(Cursor cursor) {
        return new CursorWrapper(cursor);
    }
}
