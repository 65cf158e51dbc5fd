package pl.pellefen.profiles.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import app.profiles.ProfilesContract;

/** Queries of the stored accounts through the profiles provider. */
public final class ProfileProvider {
    private static final String[] ID = {"_id"};

    private final ContentResolver resolver;

    public ProfileProvider(Context context) {
        this.resolver = context.getApplicationContext().getContentResolver();
    }

    /** The index-th stored account in the order they were added; empty when there are fewer. */
    public ProfileCursor getByIndex(int index) {
        MatrixCursor row = new MatrixCursor(ID);
        Cursor all = resolver.query(ProfilesContract.CONTENT_URI, ID, null, null, "_id ASC");
        if (all != null) {
            try {
                if (index >= 0 && all.moveToPosition(index)) {
                    row.addRow(new Object[]{all.getLong(0)});
                }
            } finally {
                all.close();
            }
        }
        return new ProfileCursor(row);
    }

    /** The account to use by default: the active one, else the one that was active last. */
    public ProfileCursor getDefault() {
        Cursor cursor = resolver.query(ProfilesContract.CONTENT_URI, ID, "active = ? OR last_active = ?", new String[]{"1", "1"}, "active DESC");
        return new ProfileCursor(cursor != null ? cursor : new MatrixCursor(ID));
    }
}
