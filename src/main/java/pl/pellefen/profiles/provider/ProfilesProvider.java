/*
 * Exposes three tables of a SQLite database (PROFILES, PROFILE_ATTRIBUTES and STATUS_DESCRIPTIONS)
 * through a ContentProvider whose delete, insert, query and update each switch on the code
 * returned by ProfilesUriMatcher.URI_MATCHER. Codes 1 to 6 name a table or one row of it, and code
 * 7 (query only) returns the active profile joined with its most recent status description. Every
 * branch reaches the database through the ProfilesDatabase returned by getDbHelper and reads the
 * profile id from the first path segment and any row id from the third. Profile inserts and
 * updates that change the active flag run inside a transaction, clear the flags of the previously
 * active row, and report the old and new active profile through ProfileBroadcasts. Changes are
 * reported to the ContentResolver, and query cursors are registered for notification on the
 * request uri.
 */
package pl.pellefen.profiles.provider;


import app.support.ActionNames;

import app.concurrent.NamedPriorityThread;

import lazy.Lazy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.applovin.impl.R0_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.u2;

import java.util.Arrays;

import app.profiles.ProfilesContract;
import app.profiles.ProfilesDatabase;
import app.profiles.ProfilesDatabaseSupplier;
import app.profiles.ProfilesUriMatcher;

import profile.ProfileBroadcasts;

import kotlin.jvm.internal.Intrinsics;

import text.StringParts;

import workers.WorkerThread;

public final class ProfilesProvider extends ContentProvider {

    /**
     * Set to 0 in the static initializer and not read by any method of this class.
     */
    public static final int defaultFlags;
    /**
     * Holds the database helper; getDbHelper casts the value it yields to ProfilesDatabase.
     */
    public final Lazy dbHelper$delegate;

    static {
        defaultFlags = 0;
    }

    /**
     * Only fills the delegate field; the provider's own startup work is in onCreate.
     */
    public ProfilesProvider() {
        this.dbHelper$delegate = B1_2.x(new ProfilesDatabaseSupplier(this, 0));
    }

    /**
     * Every branch below calls this instead of holding its own reference, so all of them work on
     * the same helper and its database field.
     */
    public final ProfilesDatabase getDbHelper() {
        return (ProfilesDatabase) this.dbHelper$delegate.getValue();
    }

    /**
     * Deletes rows by uri code and returns the count; code 2 (one profile) also reads the row
     * first, removes it by id, starts a follow-up thread and may broadcast that the active profile
     * is gone, while codes 3 to 6 only delete and then notify the request uri once at the end.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The helper returned here is discarded; each branch fetches it again.
        this.getDbHelper();
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        UriMatcher matcher = ProfilesUriMatcher.URI_MATCHER;
        int match = matcher.match(uri);
        // Code 1 passes the caller's selection through unchanged, so a null selection reaches
        // dbDelete for the whole PROFILES table.
        if (match == 1) {
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            SQLiteDatabase database = helper.database;
            deleted = ActionNames.dbDelete(database, "PROFILES", selection, selectionArgs);
            // Only a negative count is treated as failure here, so deleting zero rows returns 0
            // and still notifies observers.
            if (deleted < 0) {
                throw new SQLException(u2.j(uri, "Failed to delete row: "));
            }
            context.getContentResolver().notifyChange(uri, null);
            return deleted;
        }
        if (match == 2) {
            // Single-row uris take their filter from the path alone, so any caller selection or
            // arguments are rejected rather than merged.
            if (selection != null && selection.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (selectionArgs != null && selectionArgs.length != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            Object profileSegment = uri.getPathSegments().get(0);
            Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
            // A non-numeric first path segment throws NumberFormatException before any database
            // work.
            long profileId = Long.parseLong((String) profileSegment);
            String sql = u2.i(profileId, "SELECT * FROM PROFILES WHERE _ID = ");
            SQLiteDatabase database = helper.database;
            int wasActive = 0;
            // Only a SQLiteException from rawQuery repeats the loop; every other path either
            // returns or throws within the first pass.
            while (true) {
                Cursor cursor;
                try {
                    cursor = database.rawQuery(sql, null);
                } catch (SQLiteException e) {
                    // The database may be busy; retry after a short pause.
                    ActionNames.logException(e);
                    try {
                        // An interruption during the 200 ms pause is swallowed and the query is
                        // tried again.
                        Thread.sleep(200L);
                    } catch (InterruptedException ignored) {
                    }
                    continue;
                }
                int ggNumber;
                try {
                    // The row is read before it is deleted so that its gg_number and active flag
                    // remain known for the broadcast below; with no row, ggNumber stays 0 and
                    // wasActive 0.
                    if (cursor.moveToFirst()) {
                        int ggNumberIndex = cursor.getColumnIndex("gg_number");
                        int activeIndex = cursor.getColumnIndex("active");
                        ggNumber = cursor.getInt(ggNumberIndex);
                        wasActive = cursor.getInt(activeIndex);
                    } else {
                        ggNumber = 0;
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        X1_2.k(cursor, throwable);
                    }
                }
                cursor.close();
                // Unlike code 1, zero deleted rows counts as failure here, so an id with no row
                // ends in SQLException after the lookup.
                deleted = ActionNames.dbDelete(database, "PROFILES", "_ID = ?", new String[]{String.valueOf(profileId)});
                if (deleted <= 0) {
                    throw new SQLException(u2.j(uri, "Failed to delete row: "));
                }
                // The follow-up task gets the helper and profile id and runs on its own thread, so
                // delete returns without waiting for it.
                if (profileId > 0L) {
                    R0_2 cleanupTask = new R0_2(helper, profileId, 2);
                    new NamedPriorityThread(cleanupTask, 0).start();
                }
                // Only deleting the row whose active column was 1 triggers the broadcast, sent
                // with -1 and 0 as the new profile and the deleted id and gg_number as the
                // previous one.
                if (wasActive == 1) {
                    ProfileBroadcasts.broadcast(helper.context, -1L, 0, profileId, ggNumber);
                }
                context.getContentResolver().notifyChange(uri, null);
                return deleted;
            }
        } else if (match == 3) {
            if (selection != null && selection.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (selectionArgs != null && selectionArgs.length != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            Object profileSegment = uri.getPathSegments().get(0);
            Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
            long profileId = Long.parseLong((String) profileSegment);
            // Removes every attribute of the profile; the id is parsed as a long first, so "07"
            // binds as "7".
            deleted = ActionNames.dbDelete(helper.database, "PROFILE_ATTRIBUTES", "profile_id = ?", new String[]{String.valueOf(profileId)});
        } else if (match == 4) {
            if (selection != null && selection.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (selectionArgs != null && selectionArgs.length != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            // The raw path strings are bound as arguments here, without the long parsing that code
            // 6 applies.
            deleted = ActionNames.dbDelete(helper.database, "PROFILE_ATTRIBUTES", "PROFILE_ID = ? AND _ID = ?", new String[]{(String) uri.getPathSegments().get(0), (String) uri.getPathSegments().get(2)});
        } else if (match == 5) {
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            // The profile id is quoted by sqlEscapeString, so profile "7" with selection "value =
            // ?" becomes "(PROFILE_ID='7') AND (value = ?)", with the caller's arguments binding
            // only the caller's placeholders.
            String profileClause = Intrinsics.stringPlus("PROFILE_ID=", DatabaseUtils.sqlEscapeString((String) uri.getPathSegments().get(0)));
            // An empty or null selection leaves just the profile clause, deleting every
            // description of that profile.
            String where = selection == null || selection.length() == 0 ? profileClause : StringParts.concat("(", profileClause, ") AND (", selection, ")");
            deleted = ActionNames.dbDelete(helper.database, "STATUS_DESCRIPTIONS", where, selectionArgs);
        } else if (match == 6) {
            if (selection != null && selection.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (selectionArgs != null && selectionArgs.length != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ProfilesDatabase helper = this.getDbHelper();
            helper.getClass();
            Object profileSegment = uri.getPathSegments().get(0);
            Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
            long profileId = Long.parseLong((String) profileSegment);
            Object descriptionSegment = uri.getPathSegments().get(2);
            Intrinsics.checkNotNullExpressionValue(descriptionSegment, "get(...)");
            // Both ids are parsed as longs, so a uri whose third segment is not numeric fails with
            // NumberFormatException.
            long descriptionId = Long.parseLong((String) descriptionSegment);
            deleted = ActionNames.dbDelete(helper.database, "STATUS_DESCRIPTIONS", "PROFILE_ID = ? AND _ID = ?", new String[]{String.valueOf(profileId), String.valueOf(descriptionId)});
        } else {
            throw new IllegalArgumentException(u2.j(uri, "Unknown uri: "));
        }
        // Reached by codes 3 to 6 only; codes 1 and 2 notify and return inside their own branches.
        context.getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    /**
     * Maps codes 1 to 6 to a dir or item MIME type per table; code 7, which query accepts, is not
     * listed and so throws here like any unknown uri.
     */
    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        switch (ProfilesUriMatcher.URI_MATCHER.match(uri)) {
            case 1: {
                return "vnd.android.cursor.dir/vnd.pellefen.profiles";
            }
            case 2: {
                return "vnd.android.cursor.item/vnd.pellefen.profiles";
            }
            case 3: {
                return "vnd.android.cursor.dir/vnd.pellefen.profileattributes";
            }
            case 4: {
                return "vnd.android.cursor.item/vnd.pellefen.profileattributes";
            }
            case 5: {
                return "vnd.android.cursor.dir/vnd.pellefen.statusdescription";
            }
            case 6: {
                return "vnd.android.cursor.item/vnd.pellefen.statusdescription";
            }
            default: {
                throw new IllegalArgumentException(u2.j(uri, "Unknown uri: "));
            }
        }
    }

    /**
     * Inserts a row for the collection codes 1, 3 and 5 and returns the new row's uri; the
     * single-row codes 2, 4 and 6 always throw.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentValues initialValues;
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.getDbHelper();
        // A null values argument becomes an empty ContentValues, so a profile insert then fails
        // the required-key checks rather than throwing NullPointerException.
        if (values == null) {
            initialValues = new ContentValues();
        } else {
            initialValues = values;
        }
        UriMatcher matcher = ProfilesUriMatcher.URI_MATCHER;
        switch (matcher.match(uri)) {
            case 1: {
                ProfilesDatabase helper = this.getDbHelper();
                SQLiteDatabase database = helper.database;
                // Working on a copy means the flags added below (dirty, last_active) never appear
                // in the caller's ContentValues.
                ContentValues profileValues = new ContentValues(initialValues);
                // Checks run in a fixed order: the three required keys, then the two read-only
                // keys, then the active range, then non-empty name and gg number; the first
                // failing check decides the message.
                if (!profileValues.containsKey("name")) {
                    throw new IllegalArgumentException("Incomplete content values");
                }
                if (!profileValues.containsKey("active")) {
                    throw new IllegalArgumentException("Incomplete content values");
                }
                if (!profileValues.containsKey("gg_number")) {
                    throw new IllegalArgumentException("Incomplete content values");
                }
                if (profileValues.containsKey("avatar_version")) {
                    throw new IllegalArgumentException("avatar_version is read only");
                }
                if (profileValues.containsKey("braledex_version")) {
                    throw new IllegalArgumentException("braledex_version is read only");
                }
                Integer activeValue = profileValues.getAsInteger("active");
                if (activeValue == null) {
                    throw new NullPointerException("No active value provided");
                }
                int active = activeValue;
                String name = profileValues.getAsString("name");
                String ggNumber = profileValues.getAsString("gg_number");
                // Only 0 and 1 pass; for example active = 2 skips all nested blocks and reaches
                // the "Should be 0 or 1" exception.
                if (0 <= active && active < 2) {
                    Intrinsics.checkNotNull(name);
                    if (name.length() > 0) {
                        Intrinsics.checkNotNull(ggNumber);
                        if (ggNumber.length() > 0) {
                            // These defaults (gg 0, id -1) are what the broadcast reports when no
                            // profile was active before the insert.
                            int previousGgNumber = 0;
                            long previousProfileId = -1L;
                            ActionNames.beginTransaction(database);
                            try {
                                // Reads the currently active profile inside the transaction before
                                // any flags change, so the broadcast can name it as the previous
                                // profile.
                                Cursor cursor = database.rawQuery("SELECT * FROM PROFILES WHERE active = '1'", null);
                                try {
                                    if (cursor.moveToFirst()) {
                                        previousGgNumber = cursor.getInt(cursor.getColumnIndex("gg_number"));
                                        previousProfileId = cursor.getInt(cursor.getColumnIndex("_id"));
                                    }
                                } catch (Throwable throwable) {
                                    try {
                                        throw throwable;
                                    } catch (Throwable rethrown) {
                                        X1_2.k(cursor, throwable);
                                        throw rethrown;
                                    }
                                }
                                cursor.close();
                                // Activating the new profile first clears active and last_active
                                // on every other row, then marks the new row as last_active so
                                // only it carries the flag once inserted.
                                if (active == 1) {
                                    database.execSQL("UPDATE PROFILES SET active= '0' WHERE active= '1'");
                                    database.execSQL("UPDATE PROFILES SET last_active= '0' WHERE last_active= '1'");
                                    profileValues.put("last_active", "1");
                                }
                                // Every inserted profile is marked dirty, whatever the caller
                                // supplied for that key.
                                profileValues.put("dirty", "1");
                                long profileId = database.insertOrThrow("PROFILES", null, profileValues);
                                // insertOrThrow already throws on a constraint failure; this check
                                // also rejects a non-positive row id.
                                if (profileId <= 0L) {
                                    throw new SQLException("Failed to insert row into " + uri + "; returned rowId = " + profileId);
                                }
                                // Every new profile starts with the built-in special groups.
                                ContentValues groupValues = new ContentValues();
                                groupValues.put("profile_id", profileId);
                                groupValues.put("gid", 2);
                                groupValues.put("type", "special");
                                groupValues.put("name", "Moje kontakty");
                                groupValues.put("expanded", 1);
                                groupValues.put("dirty", 0);
                                groupValues.put("deleted", 0);
                                // Each of the four inserts uses insertOrThrow, so a failure on any
                                // group leaves the transaction unmarked and the finally block
                                // rolls back the profile row too.
                                database.insertOrThrow("GROUPS", null, groupValues);
                                // clear empties the map so the next group starts with only the
                                // keys put after it.
                                groupValues.clear();
                                groupValues.put("profile_id", profileId);
                                groupValues.put("gid", 1);
                                groupValues.put("type", "special");
                                groupValues.put("name", "Ignorowani");
                                groupValues.put("expanded", 1);
                                groupValues.put("dirty", 0);
                                groupValues.put("deleted", 0);
                                database.insertOrThrow("GROUPS", null, groupValues);
                                groupValues.clear();
                                groupValues.put("profile_id", profileId);
                                groupValues.put("gid", 3);
                                groupValues.put("type", "special");
                                groupValues.put("name", "Ulubione");
                                groupValues.put("expanded", 1);
                                groupValues.put("dirty", 0);
                                groupValues.put("deleted", 0);
                                database.insertOrThrow("GROUPS", null, groupValues);
                                groupValues.clear();
                                groupValues.put("profile_id", profileId);
                                groupValues.put("gid", 4);
                                groupValues.put("type", "special");
                                groupValues.put("name", "Boty");
                                groupValues.put("expanded", 1);
                                groupValues.put("dirty", 0);
                                groupValues.put("deleted", 0);
                                database.insertOrThrow("GROUPS", null, groupValues);
                                groupValues.clear();
                                // Marked successful before the broadcast and the uri are built, so
                                // the profile and groups commit in the finally block even if
                                // Integer.parseInt on ggNumber throws below.
                                database.setTransactionSuccessful();
                                // Sent for every successful profile insert, including one with
                                // active = 0, always naming the new id and the previously active
                                // profile read above.
                                ProfileBroadcasts.broadcast(helper.context, profileId, Integer.parseInt(ggNumber), previousProfileId, previousGgNumber);
                                Uri profileUri = ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId);
                                helper.context.getContentResolver().notifyChange(uri, null);
                                Intrinsics.checkNotNull(profileUri);
                                return profileUri;
                            } finally {
                                database.endTransaction();
                            }
                        }
                        throw new IllegalArgumentException("You provided empty gg number");
                    }
                    throw new IllegalArgumentException("You provided empty profile name");
                }
                throw new IllegalArgumentException("Wrong active field value. Should be 0 or 1");
            }
            case 2: {
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this uri: "));
            }
            case 3: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                ContentValues attributeValues = new ContentValues(initialValues);
                String profileSegment = (String) uri.getPathSegments().get(0);
                // The profile id from the path overrides any profile_id the caller put in the
                // values.
                attributeValues.put("profile_id", profileSegment);
                long attributeId = ActionNames.dbInsert(helper.database, "PROFILE_ATTRIBUTES", attributeValues);
                if (attributeId <= 0L) {
                    throw new SQLException(u2.j(uri, "Failed to insert row into "));
                }
                Intrinsics.checkNotNull(profileSegment);
                // Parsing happens only after the row is written, so a non-numeric profile segment
                // would already have stored the attribute before NumberFormatException is thrown.
                long profileId = Long.parseLong(profileSegment);
                // Builds CONTENT_URI/{profileId}/attributes/{attributeId}, for example
                // CONTENT_URI/7/attributes/12.
                Uri attributeUri = ContentUris.withAppendedId(Uri.withAppendedPath(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), "attributes"), attributeId);
                helper.context.getContentResolver().notifyChange(uri, null);
                Intrinsics.checkNotNull(attributeUri);
                return attributeUri;
            }
            case 4: {
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this uri: "));
            }
            case 5: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                ContentValues descriptionValues = new ContentValues(initialValues);
                String profileSegment = (String) uri.getPathSegments().get(0);
                descriptionValues.put("profile_id", profileSegment);
                SQLiteDatabase database = helper.database;
                // The description is stored first; the trim step below depends on the id it
                // receives.
                long descriptionId = ActionNames.dbInsert(database, "STATUS_DESCRIPTIONS", descriptionValues);
                if (descriptionId <= 0L) {
                    throw new SQLException(u2.j(uri, "Failed to insert row into "));
                }
                // The expression is evaluated by SQLite, so descriptionId 15 yields "_ID = 15-10",
                // which matches row 5; ids 1 to 9 skip this step because 9 - 10 would be negative.
                if (descriptionId > 9L) {
                    // Drop the description inserted ten rows earlier.
                    ActionNames.dbDelete(database, "STATUS_DESCRIPTIONS", "_ID = " + descriptionId + "-10", null);
                }
                Intrinsics.checkNotNull(profileSegment);
                long profileId = Long.parseLong(profileSegment);
                // Built as CONTENT_URI/{profileId}/status_descriptions/{descriptionId}, the same
                // layout insert uses for attributes.
                Uri descriptionUri = ContentUris.withAppendedId(Uri.withAppendedPath(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), "status_descriptions"), descriptionId);
                helper.context.getContentResolver().notifyChange(uri, null);
                Intrinsics.checkNotNull(descriptionUri);
                return descriptionUri;
            }
            case 6: {
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this uri: "));
            }
            default: {
                throw new IllegalArgumentException(u2.j(uri, "Unknown uri: "));
            }
        }
    }

    /**
     * Hands a supplier to a WorkerThread and starts it, then returns true at once without waiting
     * for that thread.
     */
    @Override
    public final boolean onCreate() {
        ProfilesDatabaseSupplier databaseSupplier = new ProfilesDatabaseSupplier(this, 1);
        WorkerThread workerThread = new WorkerThread(1, databaseSupplier);
        workerThread.start();
        return true;
    }

    /**
     * Builds a cursor per uri code with SQLiteQueryBuilder (codes 1 to 6) or one fixed SQL
     * statement (code 7), then registers the request uri for change notification on whichever
     * cursor was built.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        this.getDbHelper();
        UriMatcher matcher = ProfilesUriMatcher.URI_MATCHER;
        switch (matcher.match(uri)) {
            case 1: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("PROFILES");
                builder.setProjectionMap(ProfilesUriMatcher.PROFILE_PROJECTION);
                // Code 1 lists only rows whose DELETED column is 0; the caller's selection is
                // combined with this filter by the builder.
                builder.appendWhere("DELETED = 0");
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 2: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("PROFILES");
                builder.appendWhere("_ID = ");
                // appendWhereEscapeString quotes the path segment, so the id enters the SQL as a
                // literal and not as caller-written SQL.
                builder.appendWhereEscapeString((String) uri.getPathSegments().get(0));
                builder.appendWhere(" AND DELETED = 0");
                // This single-row branch sets no projection map, unlike code 1, so the caller's
                // projection columns pass through unmapped.
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 3: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("PROFILE_ATTRIBUTES");
                builder.appendWhere("PROFILE_ID=");
                builder.appendWhereEscapeString((String) uri.getPathSegments().get(0));
                // The attribute list keeps every row of the profile; no deleted filter is applied
                // to this table.
                builder.setProjectionMap(ProfilesUriMatcher.ATTRIBUTE_PROJECTION);
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 4: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("PROFILE_ATTRIBUTES");
                builder.appendWhere("PROFILE_ID=");
                builder.appendWhereEscapeString((String) uri.getPathSegments().get(0));
                builder.appendWhere(" AND _ID=");
                builder.appendWhereEscapeString((String) uri.getPathSegments().get(2));
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 5: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                // Descriptions default to newest-used first when the caller gives no sort order.
                String order = sortOrder == null || sortOrder.length() == 0 ? "last_used DESC" : sortOrder;
                // The limit comes from a "limit" query parameter on the uri, not from the caller's
                // selection; when absent it is null.
                String limit = uri.getQueryParameter("limit");
                // The profile id binds the appended "profile_id = ?" and precedes the caller's arguments.
                String[] queryArgs = {(String) uri.getPathSegments().get(0)};
                if (selectionArgs != null) {
                    int length = selectionArgs.length;
                    // For profile 7 with selectionArgs ["a", "b"], the copy gives ["7", null,
                    // null] and arraycopy fills it to ["7", "a", "b"].
                    Object combined = Arrays.copyOf(queryArgs, length + 1);
                    System.arraycopy(selectionArgs, 0, combined, 1, length);
                    Intrinsics.checkNotNull(combined);
                    queryArgs = (String[]) combined;
                }
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("STATUS_DESCRIPTIONS");
                builder.appendWhere("profile_id = ?");
                builder.setProjectionMap(ProfilesUriMatcher.STATUS_DESCRIPTION_PROJECTION);
                // Only this branch passes a limit and the merged argument array; the others pass
                // the caller's arguments unchanged and a null limit.
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, queryArgs, order, limit);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 6: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("STATUS_DESCRIPTIONS");
                Object profileSegment = uri.getPathSegments().get(0);
                Object descriptionSegment = uri.getPathSegments().get(2);
                // Columns are qualified with the table name here, while the other branches use
                // bare column names.
                builder.appendWhere("STATUS_DESCRIPTIONS.PROFILE_ID = ");
                builder.appendWhereEscapeString((String) profileSegment);
                builder.appendWhere(" AND STATUS_DESCRIPTIONS._ID = ");
                builder.appendWhereEscapeString((String) descriptionSegment);
                builder.setProjectionMap(ProfilesUriMatcher.STATUS_DESCRIPTION_PROJECTION);
                cursor = ActionNames.dbQuery(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "dbQuery(...)");
                break;
            }
            case 7: {
                // The window function numbers each profile's descriptions by last_used descending,
                // and the LEFT JOIN keeps only row 1, so last_description is the most recently
                // used value or NULL when the profile has none; projection, selection, arguments
                // and sort order are all ignored.
                Cursor activeProfileCursor = this.getDbHelper().database.rawQuery("WITH LatestDescription AS (\n  SELECT\n    profile_id,\n    value,\n    ROW_NUMBER() OVER (PARTITION BY profile_id ORDER BY last_used DESC) as rowNumber\n  FROM Status_Descriptions\n)\nSELECT\n  gg_number, avatar_version, save_password, gender, gg_password, city, about, active, contact_list_version,\n  gg_status, gg_login, braledex_version, name, _id, last_active, first_connection_after_login, is_company,\n  age, is_ai_bot_enabled,\n  LatestDescriptionRow.value AS last_description\nFROM Profiles AS ProfileRow\nLEFT JOIN LatestDescription AS LatestDescriptionRow\nON ProfileRow._id = LatestDescriptionRow.profile_id AND LatestDescriptionRow.rowNumber = 1\nWHERE ProfileRow.deleted = 0 AND ProfileRow.active = 1;", null);
                Intrinsics.checkNotNullExpressionValue(activeProfileCursor, "rawQuery(...)");
                cursor = activeProfileCursor;
                break;
            }
            default: {
                throw new IllegalArgumentException(u2.j(uri, "Unknown uri: "));
            }
        }
        // Observers of the request uri are told to requery when notifyChange is later called for
        // that uri, as every writer in this class does.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    /**
     * Updates rows by uri code; code 2 (one profile) also moves the active flag and broadcasts the
     * change inside a transaction, code 5 is refused, and every successful branch notifies the
     * request uri at the end.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int updated;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Unlike insert, null values are rejected outright, since every branch below writes into
        // this map.
        if (values == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        this.getDbHelper();
        UriMatcher matcher = ProfilesUriMatcher.URI_MATCHER;
        switch (matcher.match(uri)) {
            case 1: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                // Writes the dirty flag into the caller's ContentValues object itself, which is
                // not copied here.
                values.put("dirty", "1");
                updated = ActionNames.dbUpdate(helper.database, "PROFILES", values, selection, selectionArgs);
                // CONTENT_URI is notified only when a row changed, but the request uri is notified
                // at the end even when zero rows matched.
                if (updated > 0) {
                    Uri profilesUri = ProfilesContract.CONTENT_URI;
                    helper.context.getContentResolver().notifyChange(profilesUri, null);
                }
                break;
            }
            case 2: {
                if (selection != null && selection.length() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (selectionArgs != null && selectionArgs.length != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ProfilesDatabase helper = this.getDbHelper();
                SQLiteDatabase database = helper.database;
                String name = values.getAsString("name");
                // A null name means the name is not being changed; only an explicitly empty name
                // is refused.
                if (name != null && name.length() <= 0) {
                    throw new IllegalArgumentException("profileName cannot be empty");
                }
                Integer active = values.getAsInteger("active");
                ActionNames.beginTransaction(database);
                try {
                    int previousGgNumber = 0;
                    boolean activating = false;
                    long previousProfileId = -1L;
                    // Activating reads the old active profile, clears active and last_active on
                    // every row, then has this update set last_active = 1 on the target, all
                    // inside the transaction.
                    if (active != null && active.intValue() == 1) {
                        Cursor activeCursor = database.rawQuery("SELECT * FROM PROFILES WHERE active = '1'", null);
                        try {
                            if (activeCursor.moveToFirst()) {
                                previousGgNumber = activeCursor.getInt(activeCursor.getColumnIndex("gg_number"));
                                previousProfileId = activeCursor.getInt(activeCursor.getColumnIndex("_id"));
                                activeCursor.close();
                            }
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                X1_2.k(activeCursor, throwable);
                                throw rethrown;
                            }
                        }
                        activeCursor.close();
                        database.execSQL("UPDATE PROFILES SET active= '0' WHERE active= '1'");
                        database.execSQL("UPDATE PROFILES SET last_active= '0' WHERE last_active= '1'");
                        values.put("last_active", "1");
                        activating = true;
                    } else if (active != null && active.intValue() == 0) {
                        Cursor activeCursor = database.rawQuery("SELECT * FROM PROFILES WHERE active = '1'", null);
                        try {
                            if (activeCursor.moveToFirst()) {
                                previousGgNumber = activeCursor.getInt(activeCursor.getColumnIndex("gg_number"));
                                previousProfileId = activeCursor.getInt(activeCursor.getColumnIndex("_id"));
                                activeCursor.close();
                            }
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                X1_2.k(activeCursor, throwable);
                                throw rethrown;
                            }
                        }
                        activeCursor.close();
                    }
                    Object profileSegment = uri.getPathSegments().get(0);
                    Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
                    long profileId = Long.parseLong((String) profileSegment);
                    // The target row must exist; otherwise the IllegalStateException leaves the
                    // transaction unmarked and the flag changes above roll back.
                    Cursor profileCursor = database.rawQuery("SELECT * FROM PROFILES WHERE _ID = " + profileId, null);
                    try {
                        if (!profileCursor.moveToFirst()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        int ggNumber = profileCursor.getInt(profileCursor.getColumnIndex("gg_number"));
                        values.put("dirty", "1");
                        // The parsed id is bound as the only argument, so any caller selection was
                        // already rejected above and cannot widen the update.
                        updated = database.update("PROFILES", values, "_ID = ?", new String[]{String.valueOf(profileId)});
                        if (updated <= 0) {
                            throw new SQLException("Failed to update row " + uri);
                        }
                        database.setTransactionSuccessful();
                        // With active = 1 the broadcast names the target as new and the old active
                        // row as previous; any other non-null value sends -1 and 0 as new, and for
                        // active = 2 neither branch above ran, so previous is also -1 and 0.
                        if (active != null) {
                            if (activating) {
                                ProfileBroadcasts.broadcast(helper.context, profileId, ggNumber, previousProfileId, previousGgNumber);
                            } else {
                                ProfileBroadcasts.broadcast(helper.context, -1L, 0, previousProfileId, previousGgNumber);
                            }
                        }
                        // The row uri is notified here, and the request uri again after the
                        // switch.
                        Uri profileUri = ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId);
                        helper.context.getContentResolver().notifyChange(profileUri, null);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable rethrown) {
                            X1_2.k(profileCursor, throwable);
                            throw rethrown;
                        }
                    }
                    profileCursor.close();
                } finally {
                    database.endTransaction();
                }
                break;
            }
            case 3: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                // Forces profile_id to the path's value on every row the caller's selection
                // matches.
                values.put("profile_id", (String) uri.getPathSegments().get(0));
                updated = ActionNames.dbUpdate(helper.database, "PROFILE_ATTRIBUTES", values, selection, selectionArgs);
                // Zero matched rows counts as failure here, unlike code 1, which returns 0.
                if (updated <= 0) {
                    throw new SQLException(u2.j(uri, "Failed to update row: "));
                }
                helper.context.getContentResolver().notifyChange(uri, null);
                break;
            }
            case 4: {
                if (selection != null && selection.length() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (selectionArgs != null && selectionArgs.length != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                Object profileSegment = uri.getPathSegments().get(0);
                Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
                long profileId = Long.parseLong((String) profileSegment);
                Object attributeSegment = uri.getPathSegments().get(2);
                Intrinsics.checkNotNullExpressionValue(attributeSegment, "get(...)");
                long attributeId = Long.parseLong((String) attributeSegment);
                values.put("profile_id", profileId);
                // The filter is only the attribute _ID, and the values carry profile_id, so the
                // matching row is reassigned to the path's profile rather than filtered by it.
                updated = ActionNames.dbUpdate(helper.database, "PROFILE_ATTRIBUTES", values, "_ID = ?", new String[]{String.valueOf(attributeId)});
                if (updated <= 0) {
                    throw new SQLException(u2.j(uri, "Failed to update row: "));
                }
                Uri attributeUri = ContentUris.withAppendedId(Uri.withAppendedPath(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), "attributes"), attributeId);
                helper.context.getContentResolver().notifyChange(attributeUri, null);
                break;
            }
            case 5: {
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this uri: "));
            }
            case 6: {
                ProfilesDatabase helper = this.getDbHelper();
                helper.getClass();
                Object profileSegment = uri.getPathSegments().get(0);
                Intrinsics.checkNotNullExpressionValue(profileSegment, "get(...)");
                long profileId = Long.parseLong((String) profileSegment);
                // parseId reads the last path segment, so the description id comes from there
                // while the profile id, from the first segment, is used only to build the
                // notification uri.
                long descriptionId = ContentUris.parseId(uri);
                String idClause = u2.i(descriptionId, "_ID = ");
                // For description 4 with selection "value = ?", the where clause becomes "(_ID =
                // 4) AND (value = ?)", and the caller's arguments bind only their own
                // placeholders.
                String where = selection == null || selection.length() == 0 ? idClause : StringParts.concat("(", idClause, ") AND (", selection, ")");
                updated = ActionNames.dbUpdate(helper.database, "STATUS_DESCRIPTIONS", values, where, selectionArgs);
                if (updated <= 0) {
                    throw new SQLException(u2.j(uri, "Failed to update row: "));
                }
                Uri descriptionUri = ContentUris.withAppendedId(Uri.withAppendedPath(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), "status_descriptions"), descriptionId);
                helper.context.getContentResolver().notifyChange(descriptionUri, null);
                break;
            }
            default: {
                throw new IllegalArgumentException(u2.j(uri, "Unknown uri: "));
            }
        }
        // Runs for each branch that reaches the break, so codes 4 and 6 notify both their own row
        // uri and the request uri.
        context.getContentResolver().notifyChange(uri, null);
        return updated;
    }
}
