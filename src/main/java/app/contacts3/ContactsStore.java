/*
 * Runs the SQL behind the contacts provider on one writable database: inserting attribute and
 * group-link rows, and querying attributes and link rows with SQLiteQueryBuilder. Inserts mark new
 * rows dirty, and attribute reads skip rows flagged deleted. linkToGroup notifies observers of the
 * new link URI at once, while scheduleNotify defers notifyRunnable on the main thread and
 * collapses repeated calls into one run.
 */
package app.contacts3;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.dispatch.TaskRunner;
import app.support.ActionNames;
import app.util3.AppUtils;

public final class ContactsStore {
    public final Context context;
    public final SQLiteDatabase database;

    /**
     * Bound to the main looper, so the runnable posted by scheduleNotify runs on the main thread
     * whichever thread calls it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunner notifyRunnable = new TaskRunner(2, this);

    public ContactsStore(Context context, SQLiteDatabase database) {
        // The application context is kept so a long-lived store does not hold on to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.database = database;
    }

    /**
     * Maps a table index to its projection map: 0 contacts, 1 attributes, 2 groups, 3
     * contact-group links, 4 attribute types; 5 and any other value give null, which leaves a
     * query builder with no column translation.
     */
    public static HashMap projectionMap(int id) {
        switch (id) {
            case 0:
                return ContactsProjections.CONTACTS_PROJECTION_MAP;

            case 1:
                return ContactsProjections.ATTRIBUTES_PROJECTION_MAP;

            case 2:
                return ContactsProjections.GROUPS_PROJECTION_MAP;

            case 3:
                return ContactsProjections.CONTACTS_GROUPS_PROJECTION_MAP;

            case 4:
                return ContactsProjections.ATTRIBUTE_TYPES_PROJECTION_MAP;

            case 5:
            default:
                return null;
        }
    }

    /**
     * Inserts one attribute row marked dirty; a result of 0 or below raises SQLException whose
     * message names the field type through AppUtils and quotes the value.
     */
    public final void addAttribute(String attributeValue, int attributeType, long contactRow) {
        ContentValues cv = new ContentValues(4);
        cv.put("dirty", "1");
        cv.put("contact_id", contactRow);
        cv.put("type", attributeType);
        cv.put("value", attributeValue);
        if (ActionNames.insert(database, "CONTACT_ATTRIBUTES", cv)
            <= 0L) {
            throw new SQLException(
                "Failed to insert attribute type=" + AppUtils.getContactFieldName(
                    attributeType) + ", value=" + attributeValue);
        }
    }

    /**
     * Resolves the group's row id from its gid within the profile, then inserts a dirty, undeleted
     * link between that row and the contact row and notifies observers of the new link. gid and
     * profileId are numbers concatenated into the WHERE clause, so they need no escaping.
     */
    public final void linkToGroup(int gid, long profileId, long contactRow) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("GROUPS");
        queryBuilder.setProjectionMap(projectionMap(2));
        queryBuilder.appendWhere("GID=" + gid + " AND PROFILE_ID=" + profileId);
        Cursor groupCursor = ActionNames.query(database, queryBuilder, null, null, null, null, null);
        long groupRow;
        try {
            // The cursor is closed in finally even when reading _id throws.
            groupCursor.moveToFirst();
            groupRow = groupCursor.getLong(groupCursor.getColumnIndexOrThrow("_id"));
        } finally {
            groupCursor.close();
        }

        ContentValues cv = new ContentValues(4);
        cv.put("contact_id", contactRow);
        cv.put("group_id", groupRow);
        cv.put("dirty", 1);
        cv.put("deleted", 0);
        // insertOrThrow already throws SQLException when SQLite rejects the row; the check below
        // also treats a non-positive row id as failure.
        long inserted = database.insertOrThrow("CONTACTS_GROUPS", null, cv);
        if (inserted <= 0L) {
            String groupName;
            // The group name only labels the error; for example gid 3 produces "Failed to insert
            // to 3(Ulubione) group", and a gid outside 1 to 5 shows UNDEFINED.
            switch (gid) {
                case 1:
                    groupName = "Ignorowani";
                    break;
                case 2:
                    groupName = "Moje kontakty";
                    break;
                case 3:
                    groupName = "Ulubione";
                    break;
                case 4:
                    groupName = "Boty";
                    break;
                case 5:
                    groupName = "Synchronizowane";
                    break;
                default:
                    groupName = "UNDEFINED";
                    break;
            }
            throw new SQLException(
                new StringBuilder("Failed to insert to ").append(gid + "(" + groupName + ")").append(" group").toString());
        }

        // The notified URI is the profile's contactgroup URI with the new row id appended, so
        // profile 7 and row 12 give .../profiles/7/contactgroup/12.
        Uri uri = ContentUris.withAppendedId(ProviderContract.contactGroupUri(profileId), inserted);
        context.getContentResolver().notifyChange(uri, null);
    }

    /**
     * Queries non-deleted attributes of any profile through a join with CONTACTS; when useId is
     * true the last URI segment is appended as an escaped string literal to select one attribute
     * row. The builder combines the caller's where and whereArgs with these conditions using AND.
     */
    public final Cursor queryAttributes(boolean useId, Uri queryUri, String[] projection, String where, String[] whereArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(
            "CONTACT_ATTRIBUTES INNER JOIN CONTACTS ON (CONTACT_ID = CONTACTS._ID)");
        queryBuilder.setProjectionMap(projectionMap(1));
        queryBuilder.appendWhere("CONTACT_ATTRIBUTES.DELETED=0");
        if (useId) {
            queryBuilder.appendWhere(" AND CONTACT_ATTRIBUTES._ID=");
            queryBuilder.appendWhereEscapeString(queryUri.getLastPathSegment());
        }

        return queryBuilder.query(database, projection, where, whereArgs, null, null, sortOrder);
    }

    public final Cursor queryAttributesByProfile(boolean useId, Uri queryUri, String[] projection, String where, String[] whereArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(
            "CONTACT_ATTRIBUTES INNER JOIN CONTACTS ON (CONTACT_ID = CONTACTS._ID)");
        queryBuilder.setProjectionMap(projectionMap(1));
        queryBuilder.appendWhere("CONTACT_ATTRIBUTES.DELETED=0");
        queryBuilder.appendWhere(" AND PROFILE_ID=");
        // Segment indexes follow the profiles/#/contacts/#/attributes pattern: for
        // profiles/7/contacts/42/attributes/3 segment 1 is 7, segment 3 is 42 and, when useId is
        // true, the last segment 3 picks the attribute. A URI with fewer than four segments makes
        // get(3) throw IndexOutOfBoundsException.
        queryBuilder.appendWhereEscapeString(queryUri.getPathSegments().get(1));
        queryBuilder.appendWhere(" AND CONTACT_ID=");
        queryBuilder.appendWhereEscapeString(queryUri.getPathSegments().get(3));
        if (useId) {
            queryBuilder.appendWhere(" AND CONTACT_ATTRIBUTES._ID=");
            queryBuilder.appendWhereEscapeString(queryUri.getLastPathSegment());
        }

        return queryBuilder
            .query(database, projection, where, whereArgs, null, null, sortOrder);
    }

    /**
     * Returns the link rows joining one contact row to one group row, with both ids written into
     * the WHERE clause as integers; no projection map is set, so requested columns pass through
     * untranslated.
     */
    public final Cursor queryContactGroupLink(int contactrow, int grouprow) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("CONTACTS_GROUPS");
        queryBuilder.appendWhere("CONTACTS_GROUPS.GROUP_ID=" + grouprow
            + " AND CONTACTS_GROUPS.CONTACT_ID=" + contactrow);
        return ActionNames.query(database, queryBuilder, null, null, null, null, null);
    }

    public final void scheduleNotify() {
        // Removing a pending post before posting again restarts the 5000 ms delay, so a burst of
        // calls yields one run of notifyRunnable 5 seconds after the last call.
        handler.removeCallbacks(notifyRunnable);
        handler.postDelayed(notifyRunnable, 5000L);
    }


}
