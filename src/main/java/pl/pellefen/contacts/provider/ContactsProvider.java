/*
 * Serves contacts, groups, contact-group links, contact attributes and attribute types from a
 * SQLite database through the Android ContentProvider interface. Each of query, insert, update,
 * delete and getType matches the URI against ContactsUriMatcher.MATCHER and switches on the match
 * code. Path segment 1 gives the profile id and segment 3 gives a row id, or segment 5 for a
 * single attribute. All writes go through the ContactsDbHelper from getHelper, which supplies the
 * database and the context. Most deletes only set a deleted flag, which the contact, group and
 * link queries filter out with DELETED=0. Attribute writes mark the owning contact
 * attributes_dirty in the same transaction, and most successful writes call onDataChanged and
 * notify observers of the URI.
 */
package pl.pellefen.contacts.provider;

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
import android.support.v4.media.session.a_2;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.h11;

import contactsdata.ContactsCursorWrapper;
import contactsdata.ContactsDbHelper;
import contactsdata.ContactsUriMatcher;
import contactsdata.ContactsUris;
import contactsdata.ProviderInitializer;

import io.flutter.plugins.imagepicker.p_2;

import lazy.LazyHolder;

import strings.LongStringBuilder;

import utils.NameNormalizer;
import utils.SqlExecutor;
import utils.ThreadRunner;

/**
 * Match codes come from ContactsUriMatcher. Each method supports its own subset of them, and an
 * unsupported code throws IllegalArgumentException or UnsupportedOperationException instead of
 * returning 0 or null.
 */
public final class ContactsProvider extends ContentProvider {

    public static final int DEFAULT_CODE = 0;

    /**
     * All operations reach the database and the context through the helper returned by this
     * holder. onCreate starts a separate ProviderInitializer with argument 1, while the holder is
     * built with argument 0.
     */
    public final LazyHolder helperHolder = new LazyHolder(new ProviderInitializer(this, 0));

    /**
     * The holder's value is cast, so it must be a ContactsDbHelper; any other type fails here with
     * ClassCastException.
     */
    public final ContactsDbHelper getHelper() {
        return (ContactsDbHelper) this.helperHolder.getValue();
    }

    /**
     * Parses one path segment as a long. For example, segments [a, 7, b, 42] give 7 for index 1
     * and 42 for index 3. A non-numeric segment throws NumberFormatException and a path that is
     * too short throws IndexOutOfBoundsException, and neither is caught here.
     */
    private static long segmentId(Uri uri, int index) {
        return Long.parseLong(uri.getPathSegments().get(index));
    }

    /**
     * Soft-deletes by writing deleted=1 in every supported case except code 9, where the matched
     * links may be removed outright. The return value is the number of rows flagged or removed,
     * and observers of the request URI are notified after the switch only when it is positive.
     */
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // The context is read before dispatch so the final notification can use it. The helper
        // returned by this first getHelper call is discarded; each case fetches the helper again.
        Context context = getContext();
        getHelper();
        int count;
        switch (ContactsUriMatcher.MATCHER.match(uri)) {
            case 1: {
                ContactsDbHelper helper = getHelper();
                // Rows are flagged as deleted instead of being removed.
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // Only the caller's selection limits this update; the profile segment of the URI
                // is not added to it.
                count = SqlExecutor.updateRows(helper.database, "CONTACTS", values, selection, selectionArgs);
                // A negative count is treated as a failure, while zero matching rows is not an
                // error and simply returns 0.
                if (count < 0) {
                    throw new SQLException(p_2.q("Failed to delete row ", uri));
                }
                helper.onDataChanged();
                break;
            }
            case 2: {
                ContactsDbHelper helper = getHelper();
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // The contact id comes only from segment 3, and the caller's selection is not used
                // in this case.
                String where = "_ID=" + segmentId(uri, 3);
                SQLiteDatabase db = helper.database;
                count = SqlExecutor.updateRows(db, "CONTACTS", values, where, selectionArgs);
                // Links are flagged only after the contact itself was flagged. With no matching
                // contact nothing else changes and 0 is returned.
                if (count > 0) {
                    String profileId = uri.getPathSegments().get(1);
                    String contactId = String.valueOf(segmentId(uri, 3));
                    ContentValues linkValues = new ContentValues();
                    linkValues.put("deleted", "1");
                    // Flags every link of this contact in any group, using only CONTACT_ID. The
                    // profile's group URI is notified only if at least one link changed.
                    if (SqlExecutor.updateRows(db, "CONTACTS_GROUPS", linkValues, a_2.A("CONTACT_ID=", contactId), null) > 0) {
                        helper.context.getContentResolver().notifyChange(ContactsUris.groupUri(Long.parseLong(profileId)), null);
                    }
                    helper.onDataChanged();
                }
                break;
            }
            case 3: {
                ContactsDbHelper helper = getHelper();
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // As with contacts, only the caller's selection restricts which groups are
                // flagged.
                count = SqlExecutor.updateRows(helper.database, "GROUPS", values, selection, selectionArgs);
                // Here onDataChanged runs before the count check, so it is called even when the
                // count is then rejected.
                helper.onDataChanged();
                if (count < 0) {
                    throw new SQLException(p_2.q("Failed to delete row ", uri));
                }
                break;
            }
            case 4: {
                ContactsDbHelper helper = getHelper();
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                // The group id comes from segment 3; the profile segment is not part of this
                // condition.
                String where = "_ID=" + segmentId(uri, 3);
                count = SqlExecutor.updateRows(helper.database, "GROUPS", values, where, selectionArgs);
                if (count < 0) {
                    throw new SQLException(p_2.q("Failed to delete row ", uri));
                }
                helper.onDataChanged();
                break;
            }
            case 5: {
                ContactsDbHelper helper = getHelper();
                SQLiteDatabase db = helper.database;
                // Flagging the attributes and marking the contact attributes_dirty share one
                // transaction, so the attribute flags persist only if the contact update also
                // succeeds.
                SqlExecutor.beginTransaction(db);
                try {
                    // Segment 3 is kept as a string because it is bound as the argument for
                    // contact_id=?.
                    String contactId = uri.getPathSegments().get(3);
                    String where = "contact_id=?";
                    // With a caller selection the condition becomes (selection) AND
                    // (contact_id=?), otherwise it stays contact_id=?. For example, selection
                    // type=? gives (type=?) AND (contact_id=?).
                    if (!TextUtils.isEmpty(selection)) {
                        where = TextUtils.isEmpty("contact_id=?") ? selection : "(" + selection + ") AND (contact_id=?)";
                    }
                    String[] whereArgs = {contactId};
                    // The contact id is appended after the caller's arguments so that it fills the
                    // last placeholder. For example, args [5] with contact 42 give [5, 42]. With
                    // no caller arguments the array holds only the contact id.
                    if (selectionArgs != null && selectionArgs.length != 0) {
                        String[] mergedArgs = new String[selectionArgs.length + 1];
                        System.arraycopy(selectionArgs, 0, mergedArgs, 0, selectionArgs.length);
                        System.arraycopy(whereArgs, 0, mergedArgs, selectionArgs.length, 1);
                        whereArgs = mergedArgs;
                    }
                    ContentValues values = new ContentValues();
                    values.put("deleted", "1");
                    count = SqlExecutor.updateRows(db, "CONTACT_ATTRIBUTES", values, where, whereArgs);
                    // When no attribute matched, the transaction still commits with nothing
                    // changed, and the contact is not marked dirty.
                    if (count > 0) {
                        values.clear();
                        values.put("attributes_dirty", "1");
                        // Only a successful contact update marks the transaction successful.
                        // Otherwise endTransaction rolls back the attribute flags set above.
                        if (SqlExecutor.updateRows(db, "CONTACTS", values, "_ID=" + Long.parseLong(contactId), null) > 0) {
                            db.setTransactionSuccessful();
                            helper.onDataChanged();
                        }
                    } else {
                        db.setTransactionSuccessful();
                        helper.onDataChanged();
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 6: {
                ContactsDbHelper helper = getHelper();
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    ContentValues values = new ContentValues();
                    values.put("deleted", "1");
                    // Segment 5 holds the attribute id. Unlike code 5, zero matching rows throws
                    // here, and the exception leaves the transaction unmarked so finally rolls it
                    // back.
                    count = db.update("CONTACT_ATTRIBUTES", values, "_ID=" + segmentId(uri, 5), selectionArgs);
                    if (count <= 0) {
                        throw new SQLException("Failed to delete row " + uri);
                    }
                    // The contact marked dirty is taken from segment 3, not read from the
                    // attribute row, so the URI has to name the attribute's own contact.
                    String contactId = String.valueOf(segmentId(uri, 3));
                    values.clear();
                    values.put("attributes_dirty", "1");
                    if (db.update("CONTACTS", values, "_ID=" + contactId, null) > 0) {
                        db.setTransactionSuccessful();
                        helper.onDataChanged();
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            // Codes 7 and 8 are read-only joins, so every write method rejects them.
            case 7:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Unsupported operation for this URI (Only query supported)", uri));
            case 8:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Unsupported operation for this URI (Only query supported)", uri));
            case 9: {
                ContactsDbHelper helper = getHelper();
                count = 0;
                long profileId;
                try {
                    // A non-numeric profile segment ends this case with count 0, so nothing is
                    // written and nothing is notified.
                    profileId = Long.parseLong(uri.getPathSegments().get(1));
                } catch (NumberFormatException ignored) {
                    break;
                }
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    // The caller's selection and arguments pick the link rows both for this lookup
                    // and for the delete or update that follows.
                    Cursor cursor = helper.database.query("CONTACTS_GROUPS", null, selection, selectionArgs, null, null, null);
                    boolean purge;
                    try {
                        ContactsCursorWrapper wrapper;
                        if (cursor == null) {
                            wrapper = new ContactsCursorWrapper(new MatrixCursor(ContactsCursorWrapper.PROJECTION));
                        } else if (cursor instanceof ContactsCursorWrapper) {
                            wrapper = (ContactsCursorWrapper) cursor;
                        } else {
                            wrapper = new ContactsCursorWrapper(cursor);
                        }
                        // Only the first matching row's purge column decides, and the chosen
                        // branch then applies to all matched rows. An empty result means a soft
                        // delete.
                        purge = wrapper.moveToFirst() && wrapper.getInt(wrapper.purgeColumn) != 0;
                    } finally {
                        cursor.close();
                    }
                    // Links whose flag is set are removed; the others are only marked as deleted.
                    if (purge) {
                        // Zero removed rows counts as an error in this branch. The exception is
                        // thrown inside the transaction, so endTransaction rolls it back.
                        count = db.delete("CONTACTS_GROUPS", selection, selectionArgs);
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
                        helper.onDataChanged();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // The profile's group URI is notified in addition to the request URI, which is
                // notified after the switch.
                if (count > 0) {
                    helper.context.getContentResolver().notifyChange(ContactsUris.groupUri(profileId), null);
                }
                break;
            }
            case 10: {
                ContactsDbHelper helper = getHelper();
                count = 0;
                long profileId;
                long linkId;
                try {
                    profileId = Long.parseLong(uri.getPathSegments().get(1));
                    // Segment 3 is the link id here. Both ids must parse, or the case returns 0
                    // without writing anything.
                    linkId = Long.parseLong(uri.getPathSegments().get(3));
                } catch (NumberFormatException ignored) {
                    break;
                }
                ContentValues values = new ContentValues();
                values.put("deleted", "1");
                String where = LongStringBuilder.concat("_ID=", linkId);
                count = SqlExecutor.updateRows(helper.database, "CONTACTS_GROUPS", values, where, selectionArgs);
                if (count < 0) {
                    throw new SQLException(p_2.q("Failed to delete row ", uri));
                }
                helper.onDataChanged();
                if (count > 0) {
                    // The single link is also notified under the profile's group URI. For example,
                    // profile 7 and link 9 give the group URI for 7 with /9 appended.
                    helper.context.getContentResolver()
                            .notifyChange(ContentUris.withAppendedId(ContactsUris.groupUri(profileId), linkId), null);
                }
                break;
            }
            default:
                // Codes 11 to 14 and unmatched URIs cannot be deleted.
                throw new IllegalArgumentException(p_2.q("Unsupported uri: ", uri));
        }
        // Every case leaves count at the number of rows changed, so zero, or the early break on a
        // parse failure, skips this notification.
        if (count > 0) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Maps each match code to a MIME type: vnd.android.cursor.dir for collections and
     * vnd.android.cursor.item for single rows. Codes 5 and 13 share the attribute list type, 6 and
     * 14 share the single-attribute type, and 2 and 4 both return the contacts item type.
     */
    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        switch (ContactsUriMatcher.MATCHER.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.pellefen.contacts";
            case 2:
            case 4:
                return "vnd.android.cursor.item/vnd.pellefen.contacts";
            case 3:
                return "vnd.android.cursor.dir/vnd.pellefen.contactgroup";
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
                throw new IllegalArgumentException(p_2.q("Unsupported uri: ", uri));
        }
    }

    /**
     * Returns a URI for the created or restored row. The exceptions are code 3, which returns the
     * profile's group collection URI, and code 11, which returns attribute_types under
     * ContactsUris.BASE_URI. Single-row codes 2, 4, 6, 10 and 12 and the query-only codes 7 and 8
     * throw.
     */
    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        getHelper();
        Uri result;
        switch (ContactsUriMatcher.MATCHER.match(uri)) {
            case 1: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                // Works on a copy so that the keys added and removed below do not change the
                // caller's ContentValues.
                ContentValues contactValues = new ContentValues(values);
                String profileSegment = uri.getPathSegments().get(1);
                long profileId = Long.parseLong(profileSegment);
                SQLiteDatabase db = helper.database;
                if (db == null) {
                    throw new NullPointerException("db cannot be null");
                }
                String showName = NameNormalizer.normalize(contactValues.getAsString("show_name"), "showName", true);
                // profile_id always comes from segment 1 of the URI, replacing any value the
                // caller supplied.
                contactValues.put("profile_id", Long.valueOf(profileId));
                // show_name, gg_number and conference_id are stored as attribute rows rather than
                // CONTACTS columns, so they are removed from the row copy. contactValues keeps
                // them for the steps below.
                ContentValues rowValues = new ContentValues(contactValues);
                rowValues.remove("show_name");
                rowValues.remove("gg_number");
                rowValues.remove("conference_id");
                // A new contact starts with attributes_dirty set, because attributes are added to
                // it right after the row is inserted.
                rowValues.put("attributes_dirty", "1");
                // The contact row, its attributes and its links are written in one transaction.
                // Any exception skips setTransactionSuccessful, and endTransaction then rolls all
                // of them back.
                SqlExecutor.beginTransaction(db);
                long contactId;
                try {
                    contactId = db.insertOrThrow("CONTACTS", null, rowValues);
                    if (contactId <= 0L) {
                        throw new SQLException("Failed to insert row to CONTACTS");
                    }
                    // An empty or null normalized name adds no type 4 attribute.
                    if (!TextUtils.isEmpty(showName)) {
                        helper.addAttribute(contactId, showName, 4);
                    }
                    Long conferenceId = contactValues.getAsLong("conference_id");
                    // A non-zero conference_id wins over gg_number. For example, conference_id 5
                    // adds only a type 23 attribute "5". Without a conference id, gg_number 123
                    // adds type 1 "123" plus type 14 "1", and gg_number 0 or absent adds only type
                    // 14.
                    if (conferenceId != null && conferenceId.longValue() != 0L) {
                        helper.addAttribute(contactId, conferenceId.toString(), 23);
                    } else {
                        Integer ggNumber = contactValues.getAsInteger("gg_number");
                        if (ggNumber != null && ggNumber.intValue() > 0) {
                            helper.addAttribute(contactId, ggNumber.toString(), 1);
                        }
                        helper.addAttribute(contactId, "1", 14);
                    }
                    // Every new contact also gets a type 21 attribute with the value "0".
                    helper.addAttribute(contactId, "0", 21);
                    Uri contactUri = ContentUris.withAppendedId(ContactsUris.contactUri(profileId), contactId);
                    helper.context.getContentResolver().notifyChange(contactUri, null);
                    Integer bot = contactValues.getAsInteger("bot");
                    boolean addRegularLink;
                    // Link kinds follow the flags: bot 1 adds kind 4, favorite 1 adds kind 3, and
                    // ignored 1 adds kind 1. A contact that is neither a bot nor ignored gets kind
                    // 2. For example, favorite 1 alone gives kinds 3 and 2.
                    if (bot != null && bot.intValue() == 1) {
                        helper.addLink(4, profileId, contactId);
                        addRegularLink = false;
                    } else {
                        addRegularLink = true;
                    }
                    Integer favorite = contactValues.getAsInteger("favorite");
                    if (favorite != null && favorite.intValue() == 1) {
                        helper.addLink(3, profileId, contactId);
                    }
                    Integer ignored = contactValues.getAsInteger("ignored");
                    if (ignored != null && ignored.intValue() == 1) {
                        helper.addLink(1, profileId, contactId);
                    } else if (addRegularLink) {
                        helper.addLink(2, profileId, contactId);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (contactId <= 0L) {
                    throw new SQLException(p_2.q("Failed to insert row into ", uri));
                }
                helper.onDataChanged();
                // The returned URI is the profile's contact URI with the new contact id appended.
                result = ContentUris.withAppendedId(ContactsUris.contactUri(Long.parseLong(profileSegment)), contactId);
                break;
            }
            case 2:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Wrong URI for this operation ", uri));
            case 3: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                ContentValues groupValues = new ContentValues(values);
                String profileSegment = uri.getPathSegments().get(1);
                // profile_id is set from the path segment as a string, overriding any value the
                // caller supplied.
                groupValues.put("profile_id", profileSegment);
                if (SqlExecutor.insertRow(helper.database, "GROUPS", groupValues) <= 0L) {
                    throw new SQLException(p_2.q("Failed to insert row into ", uri));
                }
                helper.onDataChanged();
                // The profile's group collection URI is returned, and it carries no id of the
                // inserted row.
                result = ContactsUris.groupUri(Long.parseLong(profileSegment));
                helper.context.getContentResolver().notifyChange(uri, null);
                break;
            }
            case 4:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Wrong URI for this operation ", uri));
            case 5: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                ContentValues attributeValues = new ContentValues(values);
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    String profileSegment = uri.getPathSegments().get(1);
                    String contactSegment = uri.getPathSegments().get(3);
                    // A new attribute is marked dirty and bound to the contact in segment 3,
                    // overriding any contact_id in the values.
                    attributeValues.put("dirty", "1");
                    attributeValues.put("contact_id", contactSegment);
                    long attributeId = db.insertOrThrow("CONTACT_ATTRIBUTES", null, attributeValues);
                    if (attributeId <= 0L) {
                        throw new SQLException("Failed to insert row into " + uri);
                    }
                    // The same copy is reused to hold only the marker for the parent contact.
                    attributeValues.clear();
                    attributeValues.put("attributes_dirty", "1");
                    // If no contact row matches, the exception rolls back the attribute insert, so
                    // the attribute is never kept without its contact being marked.
                    if (SqlExecutor.updateRows(db, "CONTACTS", attributeValues, "_ID=" + Long.parseLong(contactSegment), null) > 0) {
                        db.setTransactionSuccessful();
                        helper.onDataChanged();
                    } else {
                        throw new SQLException("Failed to insert row into " + uri);
                    }
                    // The returned URI is the contact's attribute URI for this profile and
                    // contact, with the new attribute id appended.
                    result = ContentUris.withAppendedId(
                            ContactsUris.contactAttributeUri(Long.parseLong(profileSegment), Long.parseLong(contactSegment)),
                            attributeId);
                    helper.context.getContentResolver().notifyChange(uri, null);
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 6:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Wrong URI for this operation ", uri));
            case 7:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Unsupported operation for this URI (Only query supported)", uri));
            case 8:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Unsupported operation for this URI (Only query supported)", uri));
            case 9: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("initialValues cannot be null");
                }
                ContentValues linkValues = new ContentValues(values);
                String profileSegment = uri.getPathSegments().get(1);
                // contact_id and group_id are required, because both are unboxed to int; a missing
                // key throws before the transaction starts.
                int contactId = values.getAsInteger("contact_id");
                int groupId = values.getAsInteger("group_id");
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    // The parsed value is discarded; this only rejects a non-numeric profile
                    // segment before anything is written.
                    Integer.parseInt(profileSegment);
                    boolean restore;
                    long restoredId = 0L;
                    // Looks up an existing link for this contact and group to decide between
                    // restoring it and inserting a new one.
                    Cursor cursor = helper.findContactGroup(contactId, groupId);
                    try {
                        ContactsCursorWrapper wrapper;
                        if (cursor == null) {
                            wrapper = new ContactsCursorWrapper(new MatrixCursor(ContactsCursorWrapper.PROJECTION));
                        } else if (cursor instanceof ContactsCursorWrapper) {
                            wrapper = (ContactsCursorWrapper) cursor;
                        } else {
                            wrapper = new ContactsCursorWrapper(cursor);
                        }
                        // Restoring requires the first matching row to have its deleted flag set.
                        // A missing link, or one that is not flagged, goes to the insert branch.
                        restore = wrapper.moveToFirst() && wrapper.getInt(wrapper.deletedColumn) != 0;
                        if (restore) {
                            restoredId = wrapper.getLong(wrapper.getColumnIndexOrThrow("_id"));
                        }
                    } finally {
                        cursor.close();
                    }
                    Context helperContext = helper.context;
                    // A link flagged as deleted is brought back instead of inserting a new row.
                    if (restore) {
                        linkValues.clear();
                        linkValues.put("deleted", "0");
                        // Clears the flag on every link of this contact and group pair and returns
                        // the id of the first row found. Unlike the insert branch, this path sets
                        // no dirty flag and does not call onDataChanged.
                        int updated = db.update("CONTACTS_GROUPS", linkValues,
                                "CONTACTS_GROUPS.GROUP_ID=" + groupId + " AND CONTACTS_GROUPS.CONTACT_ID=" + contactId, null);
                        if (updated <= 0) {
                            throw new SQLException("Failed to insert row into " + uri);
                        }
                        result = ContentUris.withAppendedId(ContactsUris.groupUri(Long.parseLong(profileSegment)), restoredId);
                        helperContext.getContentResolver().notifyChange(uri, null);
                    } else {
                        // A new link row is built from all the caller's values plus dirty=1.
                        linkValues.put("dirty", "1");
                        long linkId = db.insertOrThrow("CONTACTS_GROUPS", null, linkValues);
                        if (linkId <= 0L) {
                            throw new SQLException("Failed to insert row into " + uri);
                        }
                        helper.onDataChanged();
                        result = ContentUris.withAppendedId(ContactsUris.groupUri(Long.parseLong(profileSegment)), linkId);
                        helperContext.getContentResolver().notifyChange(uri, null);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 10:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Wrong URI for this operation ", uri));
            case 11: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("No ContentValues defined");
                }
                // Ids below 1000 are rejected, so 999 throws and 1000 is accepted. _id must be
                // present, because it is unboxed for the comparison.
                if (values.getAsLong("_id") < 1000L) {
                    throw new IllegalArgumentException("Attribute id <= 1000 is reserved for internal API");
                }
                ContentValues typeValues = new ContentValues(values);
                if (SqlExecutor.insertRow(helper.database, "CONTACT_ATTRIBUTE_TYPES", typeValues) <= 0L) {
                    throw new SQLException(p_2.q("Failed to insert row into ", uri));
                }
                helper.onDataChanged();
                result = Uri.withAppendedPath(ContactsUris.BASE_URI, "attribute_types");
                helper.context.getContentResolver().notifyChange(uri, null);
                break;
            }
            case 12:
                getHelper();
                throw new IllegalArgumentException(p_2.q("Wrong URI for this operation ", uri));
            default:
                throw new IllegalArgumentException(p_2.q("Unsupported uri: ", uri));
        }
        return result;
    }

    /**
     * Returns true without waiting on anything in this method; the only work it starts goes
     * through ThreadRunner.start with a ProviderInitializer built with argument 1.
     */
    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        ThreadRunner.start(new ProviderInitializer(this, 1));
        return true;
    }

    /**
     * Each case adds its URI-derived filter with appendWhere, which SQLiteQueryBuilder combines
     * with the caller's selection using AND. ContactsDbHelper.projectionMap supplies the column
     * map for each kind of row: 0 for contacts, 2 for groups, 3 for links joined to groups and 4
     * for attribute types.
     */
    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        getHelper();
        Cursor cursor;
        switch (ContactsUriMatcher.MATCHER.match(uri)) {
            case 1: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(0));
                // Only non-deleted contacts of the profile in segment 1 are returned.
                builder.appendWhere("DELETED=0 AND PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 2: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(0));
                // The profile must also match, so a contact id looked up under another profile
                // gives an empty cursor.
                builder.appendWhere("CONTACTS._ID=" + segmentId(uri, 3) + " AND DELETED=0 AND PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 3: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("GROUPS");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(2));
                builder.appendWhere("DELETED=0 AND PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 4: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("GROUPS");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(2));
                builder.appendWhere("_ID=" + segmentId(uri, 3) + " AND DELETED=0 AND PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 5:
                // Attribute queries are built by the helper. The list code 5 passes false and the
                // single-row code 6 passes true.
                cursor = getHelper().queryContactAttributes(false, uri, projection, selection, selectionArgs, sortOrder);
                break;
            case 6:
                cursor = getHelper().queryContactAttributes(true, uri, projection, selection, selectionArgs, sortOrder);
                break;
            case 7: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Returns contact columns for the contacts linked to the group in segment 3,
                // skipping links flagged as deleted.
                builder.setTables("CONTACTS_GROUPS INNER JOIN CONTACTS ON (CONTACTS_GROUPS.CONTACT_ID = CONTACTS._ID)");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(0));
                builder.appendWhere("GROUP_ID=" + segmentId(uri, 3) + " AND CONTACTS_GROUPS.DELETED=0");
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 8: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // This is the reverse join: the groups linked to the contact in segment 3,
                // skipping deleted links.
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(2));
                builder.appendWhere("CONTACT_ID=" + segmentId(uri, 3) + " AND CONTACTS_GROUPS.DELETED=0");
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 9: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(3));
                // Returns every non-deleted link whose group belongs to the profile in segment 1.
                builder.appendWhere("CONTACTS_GROUPS.DELETED=0 AND GROUPS.PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 10: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("CONTACTS_GROUPS INNER JOIN GROUPS ON (CONTACTS_GROUPS.GROUP_ID = GROUPS._ID)");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(3));
                // Segment 3 is a link id here. The column is qualified with CONTACTS_GROUPS
                // because both joined tables have an _ID column.
                builder.appendWhere("CONTACTS_GROUPS._ID=" + segmentId(uri, 3) + " AND CONTACTS_GROUPS.DELETED=0 AND GROUPS.PROFILE_ID=" + segmentId(uri, 1));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 11: {
                ContactsDbHelper helper = getHelper();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // Attribute types have no profile or deleted filter, so only the caller's
                // selection applies.
                builder.setTables("CONTACT_ATTRIBUTE_TYPES");
                builder.setProjectionMap(ContactsDbHelper.projectionMap(4));
                cursor = SqlExecutor.query(helper.database, builder, projection, selection, selectionArgs, sortOrder, null);
                break;
            }
            case 12:
                throw new h11("An operation is not implemented.");
            case 13:
                // These are handled by queryAttributeValues, again with false for the list code
                // and true for the single-row code.
                cursor = getHelper().queryAttributeValues(false, uri, projection, selection, selectionArgs, sortOrder);
                break;
            case 14:
                cursor = getHelper().queryAttributeValues(true, uri, projection, selection, selectionArgs, sortOrder);
                break;
            default:
                throw new IllegalArgumentException(p_2.q("Unsupported uri: ", uri));
        }
        // Registering the request URI lets the cursor see the notifyChange calls that the write
        // methods make for that URI.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    /**
     * Writes the caller's values to one contact, to groups, or to contact attributes, and returns
     * the number of changed rows. Codes 1 and 7 to 10 throw UnsupportedOperationException, and any
     * other unlisted code throws IllegalArgumentException.
     */
    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = getContext();
        getHelper();
        int count;
        switch (ContactsUriMatcher.MATCHER.match(uri)) {
            case 1:
                getHelper();
                throw new UnsupportedOperationException(p_2.q("Updating many contacts is not implemented: ", uri));
            case 2: {
                ContactsDbHelper helper = getHelper();
                if (values == null) {
                    throw new NullPointerException("values cannot be null");
                }
                // show_name and gg_number become attributes on insert, and bot, favorite and
                // ignored decide its links, so changing them here is refused. The id and the other
                // listed columns are refused as well, each with IllegalArgumentException.
                if (values.getAsLong("_id") != null) {
                    throw new IllegalArgumentException("_id field is read-only!");
                }
                if (values.getAsLong("cid") != null) {
                    throw new IllegalArgumentException("cid field is read-only!");
                }
                if (values.getAsString("show_name") != null) {
                    throw new IllegalArgumentException("show_name field is read-only!");
                }
                if (values.getAsInteger("gg_number") != null) {
                    throw new IllegalArgumentException("gg_number field is read-only!");
                }
                if (values.getAsInteger("ignored") != null) {
                    throw new IllegalArgumentException("ignored field is read-only!");
                }
                if (values.getAsInteger("flag_friend") != null) {
                    throw new IllegalArgumentException("flag_friend field is read-only!");
                }
                if (values.getAsInteger("no_archive") != null) {
                    throw new IllegalArgumentException("no_archive field is read-only!");
                }
                if (values.getAsInteger("favorite") != null) {
                    throw new IllegalArgumentException("favorite field is read-only!");
                }
                if (values.getAsInteger("bot") != null) {
                    throw new IllegalArgumentException("bot field is read-only!");
                }
                if (values.getAsInteger("has_unknown_gg_account") != null) {
                    throw new IllegalArgumentException("has_unknown_gg_account field is read only");
                }
                if (values.getAsInteger("has_phones") != null) {
                    throw new IllegalArgumentException("has_phones field is read only");
                }
                if (values.getAsInteger("has_emails") != null) {
                    throw new IllegalArgumentException("has_emails field is read only");
                }
                // The row is restricted to the contact id and profile from the path, and the
                // caller's selection is not used. This case sets no dirty flag and does not call
                // onDataChanged.
                String profileId = String.valueOf(segmentId(uri, 1));
                String where = "_ID=" + segmentId(uri, 3) + " AND PROFILE_ID=" + profileId;
                count = SqlExecutor.updateRows(helper.database, "CONTACTS", values, where, selectionArgs);
                break;
            }
            case 3: {
                ContactsDbHelper helper = getHelper();
                if (values.containsKey("_id")) {
                    throw new IllegalArgumentException("_id attribute is read only");
                }
                if (values.containsKey("gid")) {
                    throw new IllegalArgumentException("gid attribute is read only");
                }
                // dirty=1 is added to the caller's own ContentValues, and only the caller's
                // selection limits which groups are updated.
                values.put("dirty", "1");
                count = helper.database.update("GROUPS", values, selection, selectionArgs);
                if (count > 0) {
                    helper.onDataChanged();
                }
                break;
            }
            case 4: {
                ContactsDbHelper helper = getHelper();
                if (values.containsKey("_id")) {
                    throw new IllegalArgumentException("_id attribute is read only");
                }
                if (values.containsKey("gid")) {
                    throw new IllegalArgumentException("gid attribute is read only");
                }
                // The ids from segments 1 and 3 feed the where condition built below.
                String profileId = String.valueOf(segmentId(uri, 1));
                String groupId = String.valueOf(segmentId(uri, 3));
                values.put("dirty", "1");
                String where = p_2.u(new StringBuilder("_ID=").append(groupId), " AND PROFILE_ID=", profileId);
                count = SqlExecutor.updateRows(helper.database, "GROUPS", values, where, selectionArgs);
                if (count > 0) {
                    helper.onDataChanged();
                }
                break;
            }
            case 5: {
                ContactsDbHelper helper = getHelper();
                // This mutates the caller's ContentValues: dirty and contact_id are added, and on
                // success it is cleared and left holding only attributes_dirty.
                String contactId = String.valueOf(segmentId(uri, 3));
                values.put("dirty", "1");
                // Only this contact's attributes matched by the selection are updated, and
                // contact_id keeps this contact's id.
                values.put("contact_id", contactId);
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    // concatenateWhere gives (selection) AND (CONTACT_ID=?), or just CONTACT_ID=?
                    // for an empty selection. The contact id is appended last to the arguments to
                    // fill that placeholder.
                    count = db.update("CONTACT_ATTRIBUTES", values, DatabaseUtils.concatenateWhere(selection, "CONTACT_ID=?"),
                            DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{contactId}));
                    // A count of zero or less is returned as 0, so the caller never sees a
                    // negative value.
                    if (count <= 0) {
                        count = 0;
                    } else {
                        values.clear();
                        values.put("attributes_dirty", "1");
                        if (db.update("CONTACTS", values, "_ID=" + contactId, null) > 0) {
                            db.setTransactionSuccessful();
                            helper.onDataChanged();
                        } else {
                            // The transaction is rolled back, so nothing was changed.
                            count = 0;
                        }
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 6: {
                ContactsDbHelper helper = getHelper();
                String contactId = String.valueOf(segmentId(uri, 3));
                String attributeId = String.valueOf(segmentId(uri, 5));
                values.put("dirty", "1");
                SQLiteDatabase db = helper.database;
                SqlExecutor.beginTransaction(db);
                try {
                    // Both the attribute id from segment 5 and the contact id from segment 3 must
                    // match, so an attribute belonging to another contact is not touched.
                    count = db.update("CONTACT_ATTRIBUTES", values, "_ID=" + attributeId + " AND CONTACT_ID=" + contactId, selectionArgs);
                    if (count <= 0) {
                        count = 0;
                    } else {
                        values.clear();
                        values.put("attributes_dirty", "1");
                        if (db.update("CONTACTS", values, "_ID=" + contactId, null) > 0) {
                            db.setTransactionSuccessful();
                            helper.onDataChanged();
                        } else {
                            // The transaction is rolled back, so nothing was changed.
                            count = 0;
                        }
                    }
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 7:
                getHelper();
                throw new UnsupportedOperationException(p_2.q("Only query is supported for Uri: ", uri));
            case 8:
                getHelper();
                throw new UnsupportedOperationException(p_2.q("Only query is supported for Uri: ", uri));
            case 9:
                getHelper();
                throw new UnsupportedOperationException(p_2.q("Only query is supported for Uri: ", uri));
            case 10:
                getHelper();
                throw new UnsupportedOperationException(p_2.q("Only query is supported for Uri: ", uri));
            default:
                throw new IllegalArgumentException(p_2.q("Unsupported Uri: ", uri));
        }
        // The notification follows only a positive count, which cases 5 and 6 reset to 0 on
        // rollback.
        if (count > 0) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
