package pl.pellefen.profiles.provider;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Rows of the profiles table, read by id. */
public final class ProfileCursor extends CursorWrapper {
    public ProfileCursor(Cursor cursor) {
        super(cursor);
    }

    public long getProfileId() {
        return getLong(getColumnIndexOrThrow("_id"));
    }
}
