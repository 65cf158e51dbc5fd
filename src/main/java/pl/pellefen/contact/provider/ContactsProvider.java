/*
 * Exposes a profile's contacts, groups, contact-group links, contact attributes and attribute
 * types through a ContentProvider. Each call routes through the ContactsProjections.URI_MATCHER
 * codes 1 to 14, which pick a table and a where clause built from numeric path segments. Deletes
 * set a deleted flag instead of removing rows; the exception is link rows whose first match is
 * already flagged. Most reads filter on DELETED=0. Attribute and link writes run in a transaction
 * that also flags the owning contact, then call ContactsStore.scheduleNotify and notify observers.
 * The ContactsStore comes from databaseLazy through getDatabase.
 */
package pl.pellefen.contact.provider;

import app.chat.ExceptionFactory;

import lang.NotImplementedException;
import lang.Lazy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.u2;


import app.contacts3.ProviderContract;
import app.contacts3.ContactsStore;
import app.contacts3.ContactsLazyInitializer;
import app.contacts3.ContactsProjections;
import app.contacts3.DirtyContactGroupCursor;

import concurrent.WorkerThread;

import app.support.ActionNames;

import app.util6.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Path segments are read by position throughout. Index 1 holds the profile id and index 3 a
 * contact, group or link id. Index 5 holds an attribute id, for the single-attribute codes only.
 */
public final class ContactsProvider extends ContentProvider {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * getDatabase casts this lazy value to ContactsStore, so the initializer given here must yield
     * one; it is built on the first getValue call.
     */
    public final Lazy databaseLazy = B1_2.x(new ContactsLazyInitializer(this, 0));

    /**
     * Each of delete, insert, query and update calls this before matching the URI. The cast throws
     * ClassCastException if the lazy value has another type.
     */
    public final ContactsStore getDatabase() {
        return (ContactsStore) databaseLazy.getValue();
    }

    /**
     * Parses the segment as a long and turns it back into a string, so only a decimal number is
     * concatenated into the SQL text. For example, "007" becomes "7". A non-numeric segment throws
     * NumberFormatException, and a missing one throws IndexOutOfBoundsException.
     */
    private static String idSegment(Uri uri, int index) {
        return String.valueOf(Long.parseLong(uri.getPathSegments().get(index)));
    }

    /**
     * Returns the number of rows flagged or removed. It notifies observers of uri at the end only
     * when that count is positive. Codes 7 and 8 are query-only and throw, as do unknown codes.
     */
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The context is checked non-null because the final notifyChange goes through its
        // ContentResolver.
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        ContactsStore store = getDatabase();
        int count;
        switch (ContactsProjections.URI_MATCHER.match(uri)) {
            case 1: {
                // Rows are marked as deleted rather than removed.
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                count = ActionNames.update(store.database, "CONTACTS", values, selection, selectionArgs);
                // Only a negative count is treated as failure. A selection that matches nothing
                // returns 0 without an exception.
                if (count < 0) {
                    throw new SQLException(u2.j(uri, "Failed to delete row "));
                }
                store.scheduleNotify();
                break;
            }
            case 2: {
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                SQLiteDatabase db = store.database;
                // The id from segment 3 replaces the caller's selection, while the caller's
                // selectionArgs are still passed along.
                count = ActionNames.update(db, "CONTACTS", values, "_ID=" + idSegment(uri, 3), selectionArgs);
                // Once the contact is flagged, its group links are flagged too. The profile's
                // group-link URI is notified only if some link row changed.
                if (count > 0) {
                    String profileSegment = uri.getPathSegments().get(1);
                    String contactSegment = idSegment(uri, 3);
                    ContentValues linkValues = new ContentValues();
                    linkValues.put("deleted", "1");
                    // The links are matched by the contact id alone, with no arguments.
                    if (ActionNames.update(db, "CONTACTS_GROUPS", linkValues, ExceptionFactory.concat("CONTACT_ID=", contactSegment), null) > 0) {
                        store.context.getContentResolver().notifyChange(ProviderContract.contactGroupUri(Long.parseLong(profileSegment)), null);
                    }
                    store.scheduleNotify();
                }
                break;
            }
            case 3: {
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // Applies to every group row matched by the caller's selection, across profiles.
                count = ActionNames.update(store.database, "GROUPS", values, selection, selectionArgs);
                store.scheduleNotify();
                if (count < 0) {
                    throw new SQLException(u2.j(uri, "Failed to delete row "));
                }
                break;
            }
            case 4: {
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // Only the group whose id is in segment 3 is flagged; the caller's selection is
                // not used.
                count = ActionNames.update(store.database, "GROUPS", values, "_ID=" + idSegment(uri, 3), selectionArgs);
                if (count < 0) {
                    throw new SQLException(u2.j(uri, "Failed to delete row "));
                }
                store.scheduleNotify();
                break;
            }
            case 5: {
                SQLiteDatabase db = store.database;
                // Flagging the attributes and marking the contact attributes_dirty commit together
                // or not at all.
                ActionNames.beginTransaction(db);
                try {
                    String contactSegment = idSegment(uri, 3);
                    String where = "contact_id=?";
                    // With selection "type=?" the clause becomes "(type=?) AND (contact_id=?)".
                    // With an empty selection it stays "contact_id=?".
                    if (!TextUtils.isEmpty(selection)) {
                        where = TextUtils.isEmpty("contact_id=?") ? selection : "(" + selection + ") AND (contact_id=?)";
                    }
                    String[] whereArgs = {contactSegment};
                    // For example, args {"4"} and contact 12 become {"4","12"}, which matches the
                    // order of the placeholders in the merged clause.
                    if (selectionArgs != null && selectionArgs.length != 0) {
                        // Append the contact id after the caller's arguments.
                        String[] mergedArgs = new String[selectionArgs.length + 1];
                        System.arraycopy(selectionArgs, 0, mergedArgs, 0, selectionArgs.length);
                        System.arraycopy(whereArgs, 0, mergedArgs, selectionArgs.length, 1);
                        whereArgs = mergedArgs;
                    }
                    ContentValues values = new ContentValues();
                    values.put("deleted", "1");
                    count = ActionNames.update(db, "CONTACT_ATTRIBUTES", values, where, whereArgs);
                    // If attributes were flagged but the contact row update matches nothing,
                    // setTransactionSuccessful is skipped and endTransaction rolls the flags back.
                    // The returned count is still the attribute update count.
                    if (count > 0) {
                        values.clear();
                        values.put("attributes_dirty", "1");
                        if (ActionNames.update(db, "CONTACTS", values, "_ID=" + contactSegment, null) > 0) {
                            db.setTransactionSuccessful();
                            store.scheduleNotify();
                        }
                    } else {
                        // No attribute matched, so the empty transaction is committed and 0 is
                        // returned.
                        db.setTransactionSuccessful();
                        store.scheduleNotify();
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 6: {
                SQLiteDatabase db = store.database;
                ActionNames.beginTransaction(db);
                try {
                    ContentValues values = new ContentValues();
                    values.put("deleted", "1");
                    // The attribute id comes from segment 5. Zero rows throws SQLException, and
                    // the finally block ends the transaction without committing.
                    count = db.update("CONTACT_ATTRIBUTES", values, "_ID=" + idSegment(uri, 5), selectionArgs);
                    if (count <= 0) {
                        throw new SQLException("Failed to delete row " + uri);
                    }
                    String contactSegment = idSegment(uri, 3);
                    values.clear();
                    values.put("attributes_dirty", "1");
                    // The attribute flag is kept only if the owning contact row, from segment 3,
                    // is marked attributes_dirty in the same transaction.
                    if (db.update("CONTACTS", values, "_ID=" + contactSegment, null) > 0) {
                        db.setTransactionSuccessful();
                        store.scheduleNotify();
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            // Group-member and contact-group collections are read-only views over joins, so every
            // write is refused.
            case 7:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this URI (Only query supported)"));
            case 8:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this URI (Only query supported)"));
            case 9: {
                SQLiteDatabase db = store.database;
                long profileId;
                // A non-numeric profile segment yields 0 without touching the database. The break
                // leaves the switch, and the final notify is skipped because count is 0.
                try {
                    profileId = Long.parseLong(uri.getPathSegments().get(1));
                } catch (NumberFormatException e) {
                    count = 0;
                    break;
                }
                ActionNames.beginTransaction(db);
                try {
                    // The caller's selection picks the link rows. Only the first row returned
                    // decides between removing and flagging, and that choice applies to every row
                    // the selection matches.
                    Cursor cursor = store.database.query("CONTACTS_GROUPS", null, selection, selectionArgs, null, null, null);
                    boolean hardDelete;
                    try {
                        DirtyContactGroupCursor linkCursor;
                        // A plain cursor is wrapped so its deletedColumn index can be read; one
                        // already of this type is used as is.
                        if (cursor == null) {
                            linkCursor = new DirtyContactGroupCursor(new MatrixCursor(DirtyContactGroupCursor.PROJECTION2));
                        } else if (cursor instanceof DirtyContactGroupCursor) {
                            linkCursor = (DirtyContactGroupCursor) cursor;
                        } else {
                            linkCursor = new DirtyContactGroupCursor(cursor);
                        }
                        // With no matching rows, moveToFirst is false and the rows are only
                        // flagged.
                        hardDelete = linkCursor.moveToFirst() && linkCursor.getInt(linkCursor.deletedColumn) != 0;
                    } finally {
                        cursor.close();
                    }
                    // Remove the rows outright when the flag is set, otherwise mark them deleted.
                    if (hardDelete) {
                        count = db.delete("CONTACTS_GROUPS", selection, selectionArgs);
                        // On the removal path, zero removed rows throws, and the transaction rolls
                        // back.
                        if (count == 0) {
                            throw new SQLException("Failed to delete row " + uri);
                        }
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("deleted", "1");
                        count = db.update("CONTACTS_GROUPS", values, selection, selectionArgs);
                        if (count < 0) {
                            throw new SQLException("Failed to delete row " + uri);
                        }
                        store.scheduleNotify();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // The profile's group-link URI is notified only after the transaction has ended
                // and something changed.
                if (count > 0) {
                    store.context.getContentResolver().notifyChange(ProviderContract.contactGroupUri(profileId), null);
                }
                break;
            }
            case 10: {
                long profileId;
                long linkId;
                try {
                    // Both ids must parse. If either is not a number, the result is 0 and nothing
                    // is written or notified.
                    profileId = Long.parseLong(uri.getPathSegments().get(1));
                    linkId = Long.parseLong(uri.getPathSegments().get(3));
                } catch (NumberFormatException e) {
                    count = 0;
                    break;
                }
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // The link is matched by its id alone. The profile id serves only to build the
                // notified URI.
                count = ActionNames.update(store.database, "CONTACTS_GROUPS", values, u2.i(linkId, "_ID="), selectionArgs);
                if (count < 0) {
                    throw new SQLException(u2.j(uri, "Failed to delete row "));
                }
                store.scheduleNotify();
                if (count > 0) {
                    // For example, profile 5 and link 9 notify contactGroupUri(5) with "/9"
                    // appended.
                    store.context.getContentResolver().notifyChange(ContentUris.withAppendedId(ProviderContract.contactGroupUri(profileId), linkId), null);
                }
                break;
            }
            default:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported uri: "));
        }
        // Observers of the exact URI given by the caller are notified, in addition to any
        // table-specific URIs notified above.
        if (count > 0) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        switch (ContactsProjections.URI_MATCHER.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.pellefen.contacts";
            case 2:
                return "vnd.android.cursor.item/vnd.pellefen.contacts";
            case 3:
                return "vnd.android.cursor.dir/vnd.pellefen.contactgroup";
            case 4:
                return "vnd.android.cursor.item/vnd.pellefen.contacts";
            case 5:
            case 13:
                return "vnd.android.cursor.dir/vnd.pellefen.contactattributes";
            case 6:
            case 14:
                return "vnd.android.cursor.item/vnd.pellefen.contactattributes";
            case 7:
                return "vnd.android.cursor.dir/vnd.pellefen.contactgroupcollection";
            case 8:
                return "vnd.android.cursor.dir/vnd.pellefen.contactcollection";
            case 9:
                return "vnd.android.cursor.dir/vnd.pellefen.contactsgroupslinkcollection";
            case 10:
                return "vnd.android.cursor.dir/vnd.pellefen.contactgrouplink";
            case 11:
                return "vnd.android.cursor.dir/vnd.pellefen.contactattributestype";
            case 12:
                return "vnd.android.cursor.item/vnd.pellefen.contactattributestype";
            default:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported uri: "));
        }
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ContactsStore store = getDatabase();
        switch (ContactsProjections.URI_MATCHER.match(uri)) {
            case 1: {
                if (contentValues == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                // The caller's ContentValues is copied, so the profile_id and other keys added
                // below do not leak back to it.
                ContentValues contactValues = new ContentValues(contentValues);
                String profileSegment = uri.getPathSegments().get(1);
                SQLiteDatabase db = store.database;
                long profileId = Long.parseLong(profileSegment);
                if (db == null) {
                    throw new NullPointerException("db cannot be null");
                }
                // The checked show name is written later, as attribute 4, only once the contact
                // row exists and has an id.
                String showName = AppUtils.validateString(contactValues.getAsString("show_name"), "showName", true);
                // The profile id from segment 1 overrides any profile_id the caller supplied.
                contactValues.put("profile_id", Long.valueOf(profileId));
                // These columns are stored as attributes, not in the CONTACTS row.
                ContentValues rowValues = new ContentValues(contactValues);
                rowValues.remove("show_name");
                rowValues.remove("gg_number");
                rowValues.remove("conference_id");
                rowValues.put("attributes_dirty", "1");
                // The contact row, its attributes and its group links commit together. Any
                // exception before setTransactionSuccessful makes endTransaction roll all of them
                // back.
                ActionNames.beginTransaction(db);
                long contactId;
                try {
                    contactId = db.insertOrThrow("CONTACTS", null, rowValues);
                    // insertOrThrow already throws on a database error; a non-positive id is
                    // rejected as well.
                    if (contactId <= 0L) {
                        throw new SQLException("Failed to insert row to CONTACTS");
                    }
                    if (!TextUtils.isEmpty(showName)) {
                        store.addAttribute(showName, 4, contactId);
                    }
                    Long conferenceId = contactValues.getAsLong("conference_id");
                    // A non-zero conference_id adds attribute 23 in place of the gg_number
                    // attribute 1 and the "1" attribute 14. Attribute 21 with "0" is added either
                    // way.
                    if (conferenceId != null && conferenceId.longValue() != 0L) {
                        store.addAttribute(conferenceId.toString(), 23, contactId);
                    } else {
                        Integer ggNumber = contactValues.getAsInteger("gg_number");
                        if (ggNumber != null && ggNumber.intValue() > 0) {
                            store.addAttribute(ggNumber.toString(), 1, contactId);
                        }
                        store.addAttribute("1", 14, contactId);
                    }
                    store.addAttribute("0", 21, contactId);
                    Uri contactUri = ContentUris.withAppendedId(ProviderContract.contactsUri(profileId), contactId);
                    store.context.getContentResolver().notifyChange(contactUri, null);
                    Integer bot = contactValues.getAsInteger("bot");
                    // Group 2 is linked only when neither bot nor ignored is 1. bot=1 links group
                    // 4, favorite=1 links group 3, and ignored=1 links group 1. For example,
                    // favorite=1 alone gives groups 3 and 2, while bot=1 with ignored=1 gives 4
                    // and 1.
                    boolean addToDefaultGroup;
                    if (bot != null && bot.intValue() == 1) {
                        store.linkToGroup(4, profileId, contactId);
                        addToDefaultGroup = false;
                    } else {
                        addToDefaultGroup = true;
                    }
                    Integer favorite = contactValues.getAsInteger("favorite");
                    if (favorite != null && favorite.intValue() == 1) {
                        store.linkToGroup(3, profileId, contactId);
                    }
                    Integer ignored = contactValues.getAsInteger("ignored");
                    if (ignored != null && ignored.intValue() == 1) {
                        store.linkToGroup(1, profileId, contactId);
                        addToDefaultGroup = false;
                    }
                    if (addToDefaultGroup) {
                        store.linkToGroup(2, profileId, contactId);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (contactId <= 0L) {
                    throw new SQLException(u2.j(uri, "Failed to insert row into "));
                }
                store.scheduleNotify();
                // For example, profile 3 and new contact 42 give contactsUri(3) with "/42"
                // appended.
                return ContentUris.withAppendedId(ProviderContract.contactsUri(Long.parseLong(profileSegment)), contactId);
            }
            case 2:
                throw new IllegalArgumentException(u2.j(uri, "Wrong URI for this operation "));
            case 3: {
                if (contentValues == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                ContentValues groupValues = new ContentValues(contentValues);
                String profileSegment = uri.getPathSegments().get(1);
                // The profile id is stored as the raw segment string, without being parsed.
                groupValues.put("profile_id", profileSegment);
                if (ActionNames.insert(store.database, "GROUPS", groupValues) <= 0L) {
                    throw new SQLException(u2.j(uri, "Failed to insert row into "));
                }
                store.scheduleNotify();
                // The returned URI is the profile's contactGroupUri, with no row id appended,
                // while observers of the request URI are notified.
                Uri groupUri = ProviderContract.contactGroupUri(Long.parseLong(profileSegment));
                store.context.getContentResolver().notifyChange(uri, null);
                return groupUri;
            }
            case 4:
                throw new IllegalArgumentException(u2.j(uri, "Wrong URI for this operation "));
            case 5: {
                SQLiteDatabase db = store.database;
                if (contentValues == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                ContentValues attributeValues = new ContentValues(contentValues);
                ActionNames.beginTransaction(db);
                Uri attributeUri;
                try {
                    String profileSegment = uri.getPathSegments().get(1);
                    String contactSegment = idSegment(uri, 3);
                    // Both values override the caller's. The contact id comes from segment 3, and
                    // dirty marks the new attribute row.
                    attributeValues.put("dirty", "1");
                    attributeValues.put("contact_id", contactSegment);
                    long attributeId = db.insertOrThrow("CONTACT_ATTRIBUTES", null, attributeValues);
                    if (attributeId <= 0L) {
                        throw new SQLException("Failed to insert row into " + uri);
                    }
                    attributeValues.clear();
                    attributeValues.put("attributes_dirty", "1");
                    // The attribute insert is committed only if the contact row with this id is
                    // flagged attributes_dirty; otherwise endTransaction rolls it back and no URI
                    // is returned.
                    if (ActionNames.update(db, "CONTACTS", attributeValues, "_ID=" + contactSegment, null) > 0) {
                        db.setTransactionSuccessful();
                        store.scheduleNotify();
                    } else {
                        return null;
                    }
                    // Built from attributesUri for the profile and contact, with the new attribute
                    // row id appended.
                    attributeUri = ContentUris.withAppendedId(ProviderContract.attributesUri(Long.parseLong(profileSegment), Long.parseLong(contactSegment)), attributeId);
                    store.context.getContentResolver().notifyChange(uri, null);
                } finally {
                    db.endTransaction();
                }
                return attributeUri;
            }
            case 6:
                throw new IllegalArgumentException(u2.j(uri, "Wrong URI for this operation "));
            case 7:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this URI (Only query supported)"));
            case 8:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported operation for this URI (Only query supported)"));
            case 9: {
                Context storeContext = store.context;
                SQLiteDatabase db = store.database;
                if (contentValues == null) {
                    throw new NullPointerException("initialValues cannot be null");
                }
                ContentValues linkValues = new ContentValues(contentValues);
                String profileSegment = uri.getPathSegments().get(1);
                // Both values are unboxed to int, so a missing contact_id or group_id throws
                // NullPointerException before the transaction begins.
                int contactId = contentValues.getAsInteger("contact_id");
                int groupId = contentValues.getAsInteger("group_id");
                ActionNames.beginTransaction(db);
                Uri linkUri;
                try {
                    // Parsed only so that a non-integer profile segment throws inside the
                    // transaction, which then rolls back.
                    Integer.parseInt(profileSegment);
                    // Looks up an existing link between this contact and group, so that a flagged
                    // one can be revived instead of duplicated.
                    Cursor cursor = store.queryContactGroupLink(contactId, groupId);
                    boolean restoreLink;
                    long restoredId = 0L;
                    try {
                        DirtyContactGroupCursor linkCursor;
                        if (cursor == null) {
                            linkCursor = new DirtyContactGroupCursor(new MatrixCursor(DirtyContactGroupCursor.PROJECTION2));
                        } else if (cursor instanceof DirtyContactGroupCursor) {
                            linkCursor = (DirtyContactGroupCursor) cursor;
                        } else {
                            linkCursor = new DirtyContactGroupCursor(cursor);
                        }
                        // The first matching link row decides. When its deleted flag is set
                        // the existing row is revived; otherwise a new dirty link row is inserted.
                        restoreLink = linkCursor.moveToFirst() && linkCursor.getInt(linkCursor.deletedColumn) != 0;
                        if (restoreLink) {
                            restoredId = linkCursor.getLong(linkCursor.idColumn);
                        }
                    } finally {
                        cursor.close();
                    }
                    // An existing link row is reused by clearing its deleted flag.
                    if (restoreLink) {
                        linkValues.clear();
                        linkValues.put("deleted", "0");
                        // Revives the link by its group and contact ids. restoredId, read from the
                        // cursor, becomes the id in the returned URI.
                        int updated = db.update("CONTACTS_GROUPS", linkValues,
                                "CONTACTS_GROUPS.GROUP_ID=" + groupId + " AND CONTACTS_GROUPS.CONTACT_ID=" + contactId, null);
                        if (updated <= 0) {
                            throw new SQLException("Failed to insert row into " + uri);
                        }
                        linkUri = ContentUris.withAppendedId(ProviderContract.contactGroupUri(Long.parseLong(profileSegment)), restoredId);
                        storeContext.getContentResolver().notifyChange(uri, null);
                    } else {
                        // The new row keeps the caller's contact_id and group_id and is marked
                        // dirty.
                        linkValues.put("dirty", "1");
                        long linkId = db.insertOrThrow("CONTACTS_GROUPS", null, linkValues);
                        if (linkId <= 0L) {
                            throw new SQLException("Failed to insert row into " + uri);
                        }
                        store.scheduleNotify();
                        linkUri = ContentUris.withAppendedId(ProviderContract.contactGroupUri(Long.parseLong(profileSegment)), linkId);
                        storeContext.getContentResolver().notifyChange(uri, null);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return linkUri;
            }
            case 10:
                throw new IllegalArgumentException(u2.j(uri, "Wrong URI for this operation "));
            case 11: {
                if (contentValues == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                // The value is unboxed, so a missing _id throws NullPointerException. For example,
                // an _id of 999 is rejected and 1000 is accepted.
                if (contentValues.getAsLong("_id") < 1000L) {
                    throw new IllegalArgumentException("Attribute id <= 1000 is reserved for internal API");
                }
                ContentValues typeValues = new ContentValues(contentValues);
                if (ActionNames.insert(store.database, "CONTACT_ATTRIBUTE_TYPES", typeValues) <= 0L) {
                    throw new SQLException(u2.j(uri, "Failed to insert row into "));
                }
                store.scheduleNotify();
                // Returns the attribute_types URI under CONTENT_URI, with no row id appended.
                Uri typesUri = Uri.withAppendedPath(ProviderContract.CONTENT_URI, "attribute_types");
                store.context.getContentResolver().notifyChange(uri, null);
                return typesUri;
            }
            case 12:
                throw new IllegalArgumentException(u2.j(uri, "Wrong URI for this operation "));
            default:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported uri: "));
        }
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        ContactsLazyInitializer initializer = new ContactsLazyInitializer(this, 1);
        new WorkerThread(1, initializer).start();
        return true;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        ContactsStore store = getDatabase();
        Cursor cursor;
        switch (ContactsProjections.URI_MATCHER.match(uri)) {
            case 1: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS");
                // Map 0 yields contact columns; codes 2 and 7 use it too. Map 2 serves groups, map
                // 3 link joins and map 4 attribute types.
                builder.setProjectionMap(ContactsStore.projectionMap(0));
                builder.appendWhere("DELETED=0 AND PROFILE_ID=" + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 2: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS");
                builder.setProjectionMap(ContactsStore.projectionMap(0));
                builder.appendWhere("CONTACTS._ID=" + idSegment(uri, 3)
                        + " AND DELETED=0 AND PROFILE_ID=" + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 3: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("GROUPS");
                builder.setProjectionMap(ContactsStore.projectionMap(2));
                builder.appendWhere("DELETED=0 AND PROFILE_ID=" + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 4: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("GROUPS");
                builder.setProjectionMap(ContactsStore.projectionMap(2));
                builder.appendWhere("_ID=" + idSegment(uri, 3)
                        + " AND DELETED=0 AND PROFILE_ID=" + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 5:
                // The boolean separates collection code 5 from single-item code 6, matching their
                // dir and item types in getType. Codes 13 and 14 pair the same way.
                cursor = store.queryAttributesByProfile(false, uri, projection, selection, selectionArgs, sortOrder);
                Intrinsics.checkNotNull(cursor);
                break;
            case 6:
                cursor = store.queryAttributesByProfile(true, uri, projection, selection, selectionArgs, sortOrder);
                Intrinsics.checkNotNull(cursor);
                break;
            case 7: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Lists the contacts of the group whose id is in segment 3. Only the link's
                // deleted flag is filtered here.
                builder.setTables("CONTACTS_GROUPS INNER JOIN CONTACTS ON (CONTACTS_GROUPS.CONTACT_ID = CONTACTS._ID)");
                builder.setProjectionMap(ContactsStore.projectionMap(0));
                builder.appendWhere("GROUP_ID=" + idSegment(uri, 3)
                        + " AND CONTACTS_GROUPS.DELETED=0");
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 8: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Lists the groups that the contact in segment 3 belongs to, through its live
                // links.
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsStore.projectionMap(2));
                builder.appendWhere("CONTACT_ID=" + idSegment(uri, 3)
                        + " AND CONTACTS_GROUPS.DELETED=0");
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 9: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Lists every live link of the profile. The profile is taken from the joined group
                // row, since the where part reads GROUPS.PROFILE_ID.
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsStore.projectionMap(3));
                builder.appendWhere("CONTACTS_GROUPS.DELETED=0 AND GROUPS.PROFILE_ID="
                        + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 10: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Returns a single link by its id from segment 3, and only if its group belongs to
                // the profile in segment 1.
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsStore.projectionMap(3));
                builder.appendWhere("CONTACTS_GROUPS._ID=" + idSegment(uri, 3)
                        + " AND CONTACTS_GROUPS.DELETED=0 AND GROUPS.PROFILE_ID="
                        + idSegment(uri, 1));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 11: {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Attribute types have no fixed where part, so every row that the caller's
                // selection matches is returned.
                builder.setTables("CONTACT_ATTRIBUTE_TYPES");
                builder.setProjectionMap(ContactsStore.projectionMap(4));
                cursor = ActionNames.query(store.database, builder, projection, selection, selectionArgs, sortOrder, null);
                Intrinsics.checkNotNull(cursor);
                break;
            }
            case 12:
                throw new NotImplementedException("An operation is not implemented.");
            case 13:
                cursor = store.queryAttributes(false, uri, projection, selection, selectionArgs, sortOrder);
                Intrinsics.checkNotNull(cursor);
                break;
            case 14:
                cursor = store.queryAttributes(true, uri, projection, selection, selectionArgs, sortOrder);
                Intrinsics.checkNotNull(cursor);
                break;
            default:
                throw new IllegalArgumentException(u2.j(uri, "Unsupported uri: "));
        }
        // Registering the request URI means the notifyChange calls in insert, update and delete
        // prompt observers of this cursor to reload.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        ContactsStore store = getDatabase();
        int match = ContactsProjections.URI_MATCHER.match(uri);
        int count;
        // break done skips the count reset below. A plain break inside the attribute cases leaves
        // only the switch and lands on that reset.
        done: {
            switch (match) {
                case 1:
                    throw new UnsupportedOperationException(u2.j(uri, "Updating many contacts is not implemented: "));
                case 2: {
                    // Any non-null value for the listed fields throws before anything is written.
                    // They include show_name and gg_number, which insert stores as attributes, and
                    // bot, favorite and ignored, which insert turns into group links.
                    if (contentValues == null) {
                        throw new NullPointerException("values cannot be null");
                    }
                    if (contentValues.getAsLong("_id") != null) {
                        throw new IllegalArgumentException("_id field is read-only!");
                    }
                    if (contentValues.getAsLong("cid") != null) {
                        throw new IllegalArgumentException("cid field is read-only!");
                    }
                    if (contentValues.getAsString("show_name") != null) {
                        throw new IllegalArgumentException("show_name field is read-only!");
                    }
                    if (contentValues.getAsInteger("gg_number") != null) {
                        throw new IllegalArgumentException("gg_number field is read-only!");
                    }
                    if (contentValues.getAsInteger("ignored") != null) {
                        throw new IllegalArgumentException("ignored field is read-only!");
                    }
                    if (contentValues.getAsInteger("flag_friend") != null) {
                        throw new IllegalArgumentException("flag_friend field is read-only!");
                    }
                    if (contentValues.getAsInteger("no_archive") != null) {
                        throw new IllegalArgumentException("no_archive field is read-only!");
                    }
                    if (contentValues.getAsInteger("favorite") != null) {
                        throw new IllegalArgumentException("favorite field is read-only!");
                    }
                    if (contentValues.getAsInteger("bot") != null) {
                        throw new IllegalArgumentException("bot field is read-only!");
                    }
                    if (contentValues.getAsInteger("has_unknown_gg_account") != null) {
                        throw new IllegalArgumentException("has_unknown_gg_account field is read only");
                    }
                    if (contentValues.getAsInteger("has_phones") != null) {
                        throw new IllegalArgumentException("has_phones field is read only");
                    }
                    if (contentValues.getAsInteger("has_emails") != null) {
                        throw new IllegalArgumentException("has_emails field is read only");
                    }
                    String profileSegment = idSegment(uri, 1);
                    String contactSegment = idSegment(uri, 3);
                    // The contact must have the id in segment 3 and belong to the profile in
                    // segment 1. The caller's selection is not used, but selectionArgs are passed.
                    count = ActionNames.update(store.database, "CONTACTS", contentValues, ExceptionFactory.concatFour("_ID=", contactSegment, " AND PROFILE_ID=", profileSegment), selectionArgs);
                    break done;
                }
                case 3: {
                    if (contentValues.containsKey("_id")) {
                        throw new IllegalArgumentException("_id attribute is read only");
                    }
                    if (contentValues.containsKey("gid")) {
                        throw new IllegalArgumentException("gid attribute is read only");
                    }
                    // dirty is put into the caller's own ContentValues, which is not copied.
                    contentValues.put("dirty", "1");
                    // Applies to every group row the caller's selection matches, across profiles.
                    count = store.database.update("GROUPS", contentValues, selection, selectionArgs);
                    if (count > 0) {
                        store.scheduleNotify();
                    }
                    break done;
                }
                case 4: {
                    if (contentValues.containsKey("_id")) {
                        throw new IllegalArgumentException("_id attribute is read only");
                    }
                    if (contentValues.containsKey("gid")) {
                        throw new IllegalArgumentException("gid attribute is read only");
                    }
                    String profileSegment = idSegment(uri, 1);
                    String groupSegment = idSegment(uri, 3);
                    contentValues.put("dirty", "1");
                    // The group must have the id in segment 3 and belong to the profile in segment
                    // 1.
                    count = ActionNames.update(store.database, "GROUPS", contentValues, ExceptionFactory.concatFour("_ID=", groupSegment, " AND PROFILE_ID=", profileSegment), selectionArgs);
                    if (count > 0) {
                        store.scheduleNotify();
                    }
                    break done;
                }
                case 5: {
                    String contactSegment = idSegment(uri, 3);
                    contentValues.put("dirty", "1");
                    // Only this contact's attribute rows matched by the caller's selection are
                    // updated; contact_id keeps this contact's id.
                    contentValues.put("contact_id", contactSegment);
                    SQLiteDatabase db = store.database;
                    ActionNames.beginTransaction(db);
                    try {
                        // For example, selection "type=?", args {"4"} and contact 12 give
                        // "(type=?) AND (contact_id=?)" with {"4","12"}. An empty selection gives
                        // just "contact_id=?".
                        count = db.update("CONTACT_ATTRIBUTES", contentValues, DatabaseUtils.concatenateWhere(selection, "contact_id=?"),
                                DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{contactSegment}));
                        if (count <= 0) {
                            // Nothing matched. The break leaves the switch, the finally block ends
                            // the transaction without committing, and count is reset to 0.
                            break;
                        }
                        contentValues.clear();
                        contentValues.put("attributes_dirty", "1");
                        // If the contact row is not flagged attributes_dirty, the attribute
                        // changes are rolled back, and 0 is returned even though rows had matched.
                        if (db.update("CONTACTS", contentValues, "_ID=" + contactSegment, null) <= 0) {
                            break;
                        }
                        db.setTransactionSuccessful();
                        store.scheduleNotify();
                    } finally {
                        db.endTransaction();
                    }
                    break done;
                }
                case 6: {
                    String contactSegment = idSegment(uri, 3);
                    String attributeSegment = idSegment(uri, 5);
                    contentValues.put("dirty", "1");
                    SQLiteDatabase db = store.database;
                    ActionNames.beginTransaction(db);
                    try {
                        // The attribute from segment 5 must belong to the contact in segment 3.
                        // The caller's selection is not used, but selectionArgs are passed.
                        count = db.update("CONTACT_ATTRIBUTES", contentValues, "_ID=" + attributeSegment + " AND CONTACT_ID=" + contactSegment, selectionArgs);
                        if (count <= 0) {
                            break;
                        }
                        contentValues.clear();
                        contentValues.put("attributes_dirty", "1");
                        // Same rule as code 5: the attribute change is kept only if its contact is
                        // marked attributes_dirty in the same transaction.
                        if (db.update("CONTACTS", contentValues, "_ID=" + contactSegment, null) <= 0) {
                            break;
                        }
                        db.setTransactionSuccessful();
                        store.scheduleNotify();
                    } finally {
                        db.endTransaction();
                    }
                    break done;
                }
                case 7:
                    // Group-member and contact-group collections, and link rows, cannot be changed
                    // through update.
                    throw new UnsupportedOperationException(u2.j(uri, "Only query is supported for Uri: "));
                case 8:
                    throw new UnsupportedOperationException(u2.j(uri, "Only query is supported for Uri: "));
                case 9:
                    throw new UnsupportedOperationException(u2.j(uri, "Only query is supported for Uri: "));
                case 10:
                    throw new UnsupportedOperationException(u2.j(uri, "Only query is supported for Uri: "));
                default:
                    throw new IllegalArgumentException(u2.j(uri, "Unsupported Uri: "));
            }
            // Reached when an attribute update changed nothing; the transaction was rolled back.
            count = 0;
        }
        // Only a positive count, meaning committed changes, notifies observers of the request URI.
        if (count > 0) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
