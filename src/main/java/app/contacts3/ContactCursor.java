/*
 * Wraps a cursor over contact rows and resolves, at construction, the position of each contact
 * column so callers read values by stored index. The column names are the same fifteen keys that
 * the contacts projection map translates to SQL, so a query built with that map yields columns
 * this wrapper can find.
 */
package app.contacts3;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class ContactCursor extends CursorWrapper {

    public static final int NULL_INDEX = 0;

    public final int idColumn;
    public final int cidColumn;
    public final int showNameColumn;
    public final int ggNumberColumn;
    public final int avatarVersionColumn;
    public final int ignoredColumn;
    public final int flagFriendColumn;
    public final int noArchiveColumn;
    public final int favoriteColumn;
    public final int botColumn;
    public final int hasUnknownGgAccountColumn;
    public final int conferenceIdColumn;
    public final int hasPhonesColumn;
    public final int hasEmailsColumn;
    public final int lastConversationTimestampColumn;

    /**
     * _id must be present or the constructor throws IllegalArgumentException; each other field is
     * -1 when the column is absent from the cursor, so a reader working with a narrower projection
     * has to check for -1 before reading.
     */
    public ContactCursor(Cursor cursor) {
        super(cursor);
        idColumn = cursor.getColumnIndexOrThrow("_id");
        cidColumn = cursor.getColumnIndex("cid");
        showNameColumn = cursor.getColumnIndex("show_name");
        ggNumberColumn = cursor.getColumnIndex("gg_number");
        avatarVersionColumn = cursor.getColumnIndex("avatar_version");
        ignoredColumn = cursor.getColumnIndex("ignored");
        flagFriendColumn = cursor.getColumnIndex("flag_friend");
        noArchiveColumn = cursor.getColumnIndex("no_archive");
        favoriteColumn = cursor.getColumnIndex("favorite");
        botColumn = cursor.getColumnIndex("bot");
        hasUnknownGgAccountColumn = cursor.getColumnIndex("has_unknown_gg_account");
        conferenceIdColumn = cursor.getColumnIndex("conference_id");
        hasPhonesColumn = cursor.getColumnIndex("has_phones");
        hasEmailsColumn = cursor.getColumnIndex("has_emails");
        lastConversationTimestampColumn = cursor
            .getColumnIndex("last_conversation_timestamp");
    }
}
