/*
 * Synchronizes the current profile's contact list between the local SQLite tables (GROUPS,
 * CONTACTS, CONTACT_ATTRIBUTES, CONTACTS_GROUPS) and the server, running as a worker intent
 * service. onHandleIntent drives each run in a fixed order. First, download merges the server list
 * into the tables. Then uploadDeletions sends rows flagged deleted, and uploadChanges sends rows
 * flagged dirty. On HTTP 409, download refetches the whole list with version 0, and each upload
 * re-downloads and retries once. The fields profileId, contactListVersion and lastError are shared
 * across these steps. Each database phase runs in one transaction that is committed only when its
 * work or server call succeeds.
 */
package pl.pellefen.contacts.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import app.cache.db.GgDatabaseHelper;
import app.contacts2.ContactsManager;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;

import dk.ErrorReporter;

import dl.ContactsUris;

import el.ContactAttribute;
import el.ContactEntry;
import el.ContactGroup;
import el.SyncRequest;
import el.SyncResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import la.CloseUtils;
import la.SqlExecutor;

import n0.IntKeyMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.pellefen.R;
import pl.pellefen.core.PelleFenApplication;

import vj.WorkerIntentService;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;

import wg.NullChecks;

public class ContacterService extends WorkerIntentService {
    /**
     * Contact list version for this run. It is read from PROFILES at the start and replaced by
     * every setContactListVersion call; onDestroy shows lastError only while it is 0.
     */
    public int contactListVersion;
    /**
     * Row id of the profile being synced. It filters every per-profile query and builds the
     * content URIs that are notified after writes.
     */
    public long profileId;
    /**
     * Failure text for the user, set by fetchContactList and onHandleIntent and displayed only
     * from onDestroy; it stays null on runs where no failure branch sets it.
     */
    public String lastError;

    /**
     * Maps each attribute type name to its _id in CONTACT_ATTRIBUTE_TYPES; if two rows share a
     * name, the row read last wins. applyContactList passes this map to getOrCreateAttributeType,
     * which adds to it as new types are created.
     */
    public static HashMap getAttributeTypeIds(SQLiteDatabase database) {
        Cursor cursor = database.query("CONTACT_ATTRIBUTE_TYPES", new String[]{"_id", "value"}, null, null, null, null, null);
        try {
            HashMap typeIds = new HashMap(cursor.getCount());
            while (cursor.moveToNext()) {
                typeIds.put(cursor.getString(1), cursor.getLong(0));
            }
            return typeIds;
        } finally {
            CloseUtils.closeQuietly(cursor);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Shows the recorded error only while the list version is still 0, so a failure after a
        // version has been stored stays silent; the error text is formatted into the
        // contacter_error resource.
        if (this.contactListVersion == 0 && this.lastError != null) {
            Toast.makeText(getApplicationContext(), getString(R.string.contacter_error, this.lastError), Toast.LENGTH_LONG).show();
        }
    }

    public final boolean download(SQLiteDatabase database, SyncRequest request) throws JSONException {
        // Returns true only when the final response is 200 (list merged) or 304 (unchanged). After
        // a 409 the stored version is reset to 0 before the second fetch; that second response
        // alone decides the result, so a second 409 gives false.
        SyncResponse response = fetchContactList(database, request);
        boolean success = false;
        if (response.statusCode == 409) {
            // the server rejected our version, so fetch the whole list again
            setContactListVersion(database, request, 0);
            response = fetchContactList(database, request);
        }
        int statusCode = response.statusCode;
        if (statusCode == 200 || statusCode == 304) {
            success = true;
        }
        return success;
    }

    public final SyncResponse fetchContactList(SQLiteDatabase database, SyncRequest request) throws JSONException {
        // Requests the list for request.version, passing it as both version arguments. Only a 200
        // with a body changes the database, through applyContactList. A 304 or 409 is returned
        // untouched for the caller to handle, and any other outcome leaves a message in lastError
        // without throwing.
        int version = request.version;
        SyncResponse response = request.execute(request.api.getContactList(request.uin, version, version));
        JSONObject body = response.body;
        int statusCode = response.statusCode;
        if (statusCode == 200) {
            if (body != null) {
                applyContactList(database, body, request);
            } else {
                // A 200 without a body is treated as malformed; the JSONException reaches
                // onHandleIntent, which replaces this message with "JSON".
                this.lastError = "No content";
                throw new JSONException("jso is null");
            }
        } else if (!(statusCode == 304 || statusCode == 409)) {
            // A nonzero errorType picks the message by value: 1 gives the connection text, 4 the
            // SSL string resource, and any other value is shown as its number, followed by the
            // exception message when there is one. A zero errorType is reported with the HTTP
            // status instead.
            byte errorType = response.errorType;
            if (errorType != 0) {
                if (errorType == 1) {
                    this.lastError = "Connection error";
                } else if (errorType != 4) {
                    this.lastError = String.valueOf(errorType);
                    Throwable error = response.error;
                    if (error != null) {
                        this.lastError = this.lastError + " (" + error.getMessage() + ")";
                    }
                } else {
                    this.lastError = getString(R.string.contacter_error_ssl);
                }
            } else {
                this.lastError = i2_2.z("HTTP ", statusCode);
                // The server's text is read from result.mErrorMsg and appended in parentheses when
                // present; a missing result object or message leaves only the status text.
                if (body != null) {
                    body = body.optJSONObject("result");
                }
                if (body != null) {
                    String errorMessage = body.optString("mErrorMsg", null);
                    if (errorMessage != null) {
                        this.lastError = this.lastError + " (" + errorMessage + ")";
                    }
                }
            }
        }
        return response;
    }

    /**
     * Merges a 200 response into the profile's tables inside one transaction. It loads the current
     * groups, contacts, attributes and group links into memory and upserts the server groups.
     * Then, for each server contact, it matches or inserts a row and reconciles its links and
     * attributes, collecting ids the server no longer lists into IN (...) clauses that are deleted
     * at the end. Groups flagged dirty are never deleted, and attributes flagged dirty are never
     * overwritten. Observers are notified only after the transaction ends without an exception.
     */
    public final void applyContactList(SQLiteDatabase database, JSONObject object, SyncRequest request) throws JSONException {
        // Conferences are appended to the contacts array so that both go through the same loop. A
        // missing contacts, conferences or groups key throws JSONException before the transaction
        // starts.
        JSONArray contactsJson = object.getJSONArray("contacts");
        JSONArray conferencesJson = object.getJSONArray("conferences");
        for (int i = 0; i < conferencesJson.length(); i++) {
            contactsJson.put(conferencesJson.getJSONObject(i));
        }
        JSONArray groupsJson = object.getJSONArray("groups");
        database.beginTransaction();
        DatabaseUtils.InsertHelper contactsHelper = null;
        DatabaseUtils.InsertHelper contactGroupsHelper = null;
        DatabaseUtils.InsertHelper attributesHelper = null;
        try {
            HashMap typeIds = getAttributeTypeIds(database);
            // Collects the profile's group row ids as "group_id IN (0,...)" so that only links to
            // this profile's groups are loaded. The leading 0 keeps the list valid SQL when
            // nothing is appended; the stale-id builders below use the same form.
            StringBuilder groupIdsWhere = new StringBuilder("group_id");
            groupIdsWhere.append(" IN (0");
            Cursor groupsCursor = database.query("GROUPS", new String[]{"_id", "gid", "dirty"}, "profile_id=?",
                    new String[]{String.valueOf(this.profileId)}, null, null, null);
            SparseArray<ContactGroup> groupsByGid;
            ContactGroup ignoredGroup = null;
            ContactGroup systemGroup2 = null;
            ContactGroup favoriteGroup = null;
            ContactGroup botGroup = null;
            try {
                // Existing groups are keyed by server gid. The gid 1, 3 and 4 groups are
                // remembered because links to them mirror the contact's ignored, favorite and bot
                // columns.
                groupsByGid = new SparseArray<>(groupsCursor.getCount());
                while (groupsCursor.moveToNext()) {
                    ContactGroup group = new ContactGroup();
                    group.id = groupsCursor.getLong(0);
                    group.dirty = groupsCursor.getInt(2) == 1;
                    group.gid = groupsCursor.getInt(1);
                    groupsByGid.put(group.gid, group);
                    groupIdsWhere.append(',');
                    groupIdsWhere.append(group.id);
                    int gid = group.gid;
                    if (gid == 1) {
                        ignoredGroup = group;
                    } else if (gid == 2) {
                        systemGroup2 = group;
                    } else if (gid == 3) {
                        favoriteGroup = group;
                    } else if (gid == 4) {
                        botGroup = group;
                    }
                }
            } finally {
                CloseUtils.closeQuietly(groupsCursor);
            }
            groupIdsWhere.append(')');
            Cursor contactsCursor = database.query("CONTACTS",
                    new String[]{"_id", "cid", "attributes_dirty", "ignored", "favorite", "bot", "gg_number"},
                    "profile_id=?", new String[]{String.valueOf(this.profileId)}, null, null, null);
            IntKeyMap contactsByCid;
            IntKeyMap contactsByNumber;
            HashMap<Long, ContactEntry> contactsById;
            try {
                // Each local contact is indexed three ways: by cid to match server contacts, by
                // gg_number to adopt contacts created locally, and by row id to attach attributes
                // and links. Entries still left in contactsByCid after the contact loop are the
                // ones the response did not list.
                contactsByCid = new IntKeyMap(contactsCursor.getCount());
                contactsByNumber = new IntKeyMap(contactsCursor.getCount());
                contactsById = new HashMap<>(contactsCursor.getCount());
                while (contactsCursor.moveToNext()) {
                    ContactEntry entry = new ContactEntry();
                    entry.attributesByAid = new IntKeyMap();
                    entry.groupIds = new ArrayList<>();
                    entry.groupLinkIds = new ArrayList<>();
                    entry.id = contactsCursor.getLong(0);
                    entry.cid = contactsCursor.getInt(1);
                    entry.attributesDirty = contactsCursor.getInt(2) == 1;
                    entry.ignored = contactsCursor.getInt(3) == 1;
                    entry.favorite = contactsCursor.getInt(4) == 1;
                    entry.bot = contactsCursor.getInt(5) == 1;
                    contactsByCid.put(entry.cid, entry);
                    contactsById.put(entry.id, entry);
                    contactsByNumber.put(contactsCursor.getInt(6), entry);
                }
            } finally {
                CloseUtils.closeQuietly(contactsCursor);
            }
            // Attributes are read for all profiles and kept only when their contact_id belongs to
            // one of this profile's contacts. Rows whose aid is -1 are skipped, so this merge
            // neither matches, overwrites nor deletes them.
            Cursor attributesCursor = database.query("CONTACT_ATTRIBUTES", new String[]{"_id", "contact_id", "aid", "dirty"},
                    null, null, null, null, null);
            try {
                while (attributesCursor.moveToNext()) {
                    ContactEntry entry = contactsById.get(attributesCursor.getLong(1));
                    if (entry == null) {
                        continue;
                    }
                    int aid = attributesCursor.getInt(2);
                    if (aid == -1) {
                        continue;
                    }
                    ContactAttribute attribute = new ContactAttribute();
                    attribute.id = attributesCursor.getLong(0);
                    attribute.dirty = attributesCursor.getInt(3) == 1;
                    entry.attributesByAid.put(aid, attribute);
                }
            } finally {
                CloseUtils.closeQuietly(attributesCursor);
            }
            Cursor contactGroupsCursor = database.query("CONTACTS_GROUPS", new String[]{"_id", "contact_id", "group_id"},
                    groupIdsWhere.toString(), null, null, null, null);
            try {
                while (contactGroupsCursor.moveToNext()) {
                    ContactEntry entry = contactsById.get(contactGroupsCursor.getLong(1));
                    entry.groupIds.add(Long.valueOf(contactGroupsCursor.getLong(2)));
                    entry.groupLinkIds.add(Long.valueOf(contactGroupsCursor.getLong(0)));
                }
            } finally {
                CloseUtils.closeQuietly(contactGroupsCursor);
            }
            // Every server group is marked present. Existing ones get expanded updated, plus name
            // and type when sent; unknown gids are inserted for this profile. A newly inserted
            // group also fills the gid 1 to 4 slot if the initial scan left that slot empty.
            int groupCount = groupsJson.length();
            for (int i = 0; i < groupCount; i++) {
                JSONObject groupJson = groupsJson.getJSONObject(i);
                int gid = groupJson.getInt("gid");
                String name = groupJson.optString("name", null);
                String type = groupJson.optString("type", null);
                ContentValues values = new ContentValues();
                values.put("expanded", Integer.valueOf(groupJson.optInt("expanded")));
                if (name != null) {
                    values.put("name", name);
                }
                if (type != null) {
                    values.put("type", type);
                }
                ContactGroup group = groupsByGid.get(gid);
                if (group != null) {
                    if (values.size() != 0) {
                        database.update("GROUPS", values, "_id=?", new String[]{String.valueOf(group.id)});
                    }
                } else {
                    group = new ContactGroup();
                    group.gid = gid;
                    groupsByGid.put(gid, group);
                    values.put("gid", Integer.valueOf(gid));
                    values.put("profile_id", Long.valueOf(this.profileId));
                    group.id = database.insert("GROUPS", null, values);
                }
                group.present = true;
                if (gid == 1) {
                    if (ignoredGroup == null) {
                        ignoredGroup = group;
                    }
                } else if (gid == 2) {
                    if (systemGroup2 == null) {
                        systemGroup2 = group;
                    }
                } else if (gid == 3) {
                    if (favoriteGroup == null) {
                        favoriteGroup = group;
                    }
                } else if (gid == 4 && botGroup == null) {
                    botGroup = group;
                }
            }
            // Each insert helper resolves its column indexes once and is reused for every row
            // inserted in the contact loop; execute returns the new row id.
            contactsHelper = new DatabaseUtils.InsertHelper(database, "CONTACTS");
            int profileIdColumn = contactsHelper.getColumnIndex("profile_id");
            int cidColumn = contactsHelper.getColumnIndex("cid");
            contactGroupsHelper = new DatabaseUtils.InsertHelper(database, "CONTACTS_GROUPS");
            int linkContactIdColumn = contactGroupsHelper.getColumnIndex("contact_id");
            int linkGroupIdColumn = contactGroupsHelper.getColumnIndex("group_id");
            attributesHelper = new DatabaseUtils.InsertHelper(database, "CONTACT_ATTRIBUTES");
            int attributeContactIdColumn = attributesHelper.getColumnIndex("contact_id");
            int aidColumn = attributesHelper.getColumnIndex("aid");
            int typeColumn = attributesHelper.getColumnIndex("type");
            int valueColumn = attributesHelper.getColumnIndex("value");
            // Ids found stale during the contact loop are deleted only after it. The flags record
            // whether anything beyond the 0 placeholder was added.
            StringBuilder staleLinksWhere = new StringBuilder("_id");
            staleLinksWhere.append(" IN (0");
            StringBuilder staleAttributesWhere = new StringBuilder("_id");
            staleAttributesWhere.append(" IN (0");
            int contactCount = contactsJson.length();
            boolean hasStaleLinks = false;
            boolean hasStaleAttributes = false;
            for (int i = 0; i < contactCount; i++) {
                JSONObject contactJson = contactsJson.getJSONObject(i);
                int cid = contactJson.getInt("cid");
                // A cid that is found locally is removed from contactsByCid as it is matched, so
                // whatever remains there afterwards was not in the response.
                int cidIndex = contactsByCid.indexOfKey(cid);
                ContactEntry entry;
                if (cidIndex >= 0) {
                    entry = (ContactEntry) contactsByCid.valueAt(cidIndex);
                    contactsByCid.removeAt(cidIndex);
                } else {
                    // With no cid match, the contact's GGNumber attribute is parsed. The first
                    // GGNumber attribute ends the scan, and number stays -1 when there is none or
                    // its value does not parse.
                    JSONArray attributesJson = contactJson.getJSONArray("attributes");
                    int attributeCount = attributesJson.length();
                    int number = -1;
                    for (int j = 0; j < attributeCount; j++) {
                        JSONObject attributeJson = attributesJson.getJSONObject(j);
                        if (attributeJson.getString("type").equals("GGNumber")) {
                            try {
                                number = Integer.parseInt(attributeJson.getString("value"));
                            } catch (NumberFormatException e) {
                                // an unparsable number is treated as missing
                            }
                            break;
                        }
                    }
                    entry = null;
                    if (number != -1) {
                        // a contact added locally may be matched by its number
                        int numberIndex = contactsByNumber.indexOfKey(number);
                        if (numberIndex >= 0) {
                            entry = (ContactEntry) contactsByNumber.valueAt(numberIndex);
                            contactsByNumber.removeAt(numberIndex);
                            if (entry.cid != -1) {
                                entry = null;
                            }
                        }
                        // The adopted row gets the server cid, and each of its attributes whose
                        // type appears in the response receives the server aid. A dirty
                        // placeholder is stored under that aid, so the attribute loop below finds
                        // it and leaves the local value alone. For example, a local ShowName
                        // matched to server aid 7 keeps its own text rather than the server's.
                        if (entry != null) {
                            ContentValues values = new ContentValues();
                            values.put("cid", Integer.valueOf(cid));
                            database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                            for (int j = 0; j < attributeCount; j++) {
                                JSONObject attributeJson = attributesJson.getJSONObject(j);
                                String type = attributeJson.getString("type");
                                int aid = attributeJson.getInt("aid");
                                long typeId = getOrCreateAttributeType(database, typeIds, type);
                                ContentValues attributeValues = new ContentValues();
                                attributeValues.put("aid", Integer.valueOf(aid));
                                if (database.update("CONTACT_ATTRIBUTES", attributeValues, ATTRIBUTE_TYPE_WHERE,
                                        new String[]{String.valueOf(typeId), String.valueOf(entry.id)}) != 0) {
                                    ContactAttribute attribute = new ContactAttribute();
                                    attribute.dirty = true;
                                    entry.attributesByAid.put(aid, attribute);
                                }
                            }
                        }
                    }
                }
                // An unmatched server contact is inserted with only profile_id and cid; its links
                // and attributes are added by the steps below.
                if (entry == null) {
                    entry = new ContactEntry();
                    entry.attributesByAid = new IntKeyMap();
                    entry.groupIds = new ArrayList<>();
                    entry.groupLinkIds = new ArrayList<>();
                    contactsHelper.prepareForInsert();
                    contactsHelper.bind(profileIdColumn, this.profileId);
                    contactsHelper.bind(cidColumn, cid);
                    entry.id = contactsHelper.execute();
                }
                JSONArray gidsJson = contactJson.getJSONArray("gids");
                int gidCount = gidsJson.length();
                // For each server gid, a missing link is inserted, and for gids 1, 3 and 4 the
                // matching flag column is set to true. An existing link is removed from the
                // entry's lists, so what remains are links the server did not mention.
                for (int j = 0; j < gidCount; j++) {
                    int gid = gidsJson.getInt(j);
                    ContactGroup group = groupsByGid.get(gid);
                    int linkIndex = entry.groupIds.indexOf(group.id);
                    if (linkIndex == -1) {
                        contactGroupsHelper.prepareForInsert();
                        contactGroupsHelper.bind(linkContactIdColumn, entry.id);
                        contactGroupsHelper.bind(linkGroupIdColumn, group.id);
                        contactGroupsHelper.execute();
                        if (gid == 1) {
                            if (!entry.ignored) {
                                ContentValues values = new ContentValues();
                                values.put("ignored", Boolean.TRUE);
                                database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                            }
                        } else if (gid == 3) {
                            if (!entry.favorite) {
                                ContentValues values = new ContentValues();
                                values.put("favorite", Boolean.TRUE);
                                database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                            }
                        } else if (gid == 4) {
                            if (!entry.bot) {
                                ContentValues values = new ContentValues();
                                values.put("bot", Boolean.TRUE);
                                database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                            }
                        }
                    } else {
                        entry.groupIds.remove(linkIndex);
                        entry.groupLinkIds.remove(linkIndex);
                    }
                }
                if (gidCount != 0) {
                    // group links that the server no longer lists are removed
                    Iterator iterator = entry.groupLinkIds.iterator();
                    // staleIndex walks groupIds in step with groupLinkIds, which were filled
                    // pairwise. Removing a link to the ignored, favorite or bot group also clears
                    // that flag on the contact. A contact sent with an empty gids array keeps all
                    // its links, because this block is skipped.
                    int staleIndex = -1;
                    while (iterator.hasNext()) {
                        long linkId = (Long) iterator.next();
                        staleIndex++;
                        staleLinksWhere.append(',');
                        staleLinksWhere.append(linkId);
                        if (entry.ignored && ignoredGroup != null
                                && ((Long) entry.groupIds.get(staleIndex)).longValue() == ignoredGroup.id) {
                            ContentValues values = new ContentValues();
                            values.put("ignored", Boolean.FALSE);
                            database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                        }
                        if (entry.favorite && favoriteGroup != null
                                && ((Long) entry.groupIds.get(staleIndex)).longValue() == favoriteGroup.id) {
                            ContentValues values = new ContentValues();
                            values.put("favorite", Boolean.FALSE);
                            database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                        }
                        if (entry.bot && botGroup != null
                                && ((Long) entry.groupIds.get(staleIndex)).longValue() == botGroup.id) {
                            ContentValues values = new ContentValues();
                            values.put("bot", Boolean.FALSE);
                            database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                        }
                        hasStaleLinks = true;
                    }
                }
                // These lookups create the three key types on first use, so the ids compared below
                // exist. Since the ids are cached in typeIds, repeated calls for later contacts
                // cost only a map lookup.
                long numberTypeId = getOrCreateAttributeType(database, typeIds, "GGNumber");
                long showNameTypeId = getOrCreateAttributeType(database, typeIds, "ShowName");
                long conferenceTypeId = getOrCreateAttributeType(database, typeIds, "ConferenceID");
                JSONArray attributesJson = contactJson.getJSONArray("attributes");
                int attributeCount = attributesJson.length();
                boolean markDeleted = false;
                for (int j = 0; j < attributeCount; j++) {
                    JSONObject attributeJson = attributesJson.getJSONObject(j);
                    String type = attributeJson.getString("type");
                    int aid = attributeJson.getInt("aid");
                    long typeId = getOrCreateAttributeType(database, typeIds, type);
                    String value = attributeJson.getString("value").trim();
                    // a contact with an invalid number, name or conference id is marked as deleted
                    if (typeId == numberTypeId) {
                        // Example: a GGNumber of "0", "-5" or "abc" is stored as "0" and the
                        // contact gets deleted=1, while "12345" is stored unchanged.
                        try {
                            if (Integer.parseInt(value) <= 0) {
                                throw new NumberFormatException("uin must be greater than 0");
                            }
                        } catch (NumberFormatException e) {
                            value = "0";
                            markDeleted = true;
                        }
                    } else if (typeId == showNameTypeId) {
                        // Example: a ShowName of "  " trims to empty and is stored as "Unknown",
                        // which also marks the contact deleted.
                        if (TextUtils.isEmpty(value)) {
                            value = "Unknown";
                            markDeleted = true;
                        }
                    } else if (typeId == conferenceTypeId) {
                        // Conference ids arrive as hex and are stored as decimal text, so "1a"
                        // becomes "26"; uploadChanges converts them back with Long.toHexString. An
                        // unparsable id is reported and replaced by "0".
                        try {
                            value = String.valueOf(Long.parseLong(value, 16));
                        } catch (NumberFormatException e) {
                            ErrorReporter.report("Invalid conferenceId: " + value);
                            value = "0";
                            markDeleted = true;
                        }
                    }
                    // Matching is by server aid. Taking the attribute out of the map means that
                    // any still in it after this loop were not sent by the server. An aid unknown
                    // locally is inserted as a new row.
                    int attributeIndex = entry.attributesByAid.indexOfKey(aid);
                    if (attributeIndex >= 0) {
                        ContactAttribute attribute = (ContactAttribute) entry.attributesByAid.valueAt(attributeIndex);
                        entry.attributesByAid.removeAt(attributeIndex);
                        // locally changed attributes keep their value
                        if (!attribute.dirty) {
                            ContentValues values = new ContentValues();
                            values.put("type", Long.valueOf(typeId));
                            values.put("value", value);
                            database.update("CONTACT_ATTRIBUTES", values, ATTRIBUTE_KEY_WHERE,
                                    new String[]{String.valueOf(aid), String.valueOf(entry.id)});
                        }
                    } else {
                        attributesHelper.prepareForInsert();
                        attributesHelper.bind(attributeContactIdColumn, entry.id);
                        attributesHelper.bind(aidColumn, aid);
                        attributesHelper.bind(typeColumn, typeId);
                        attributesHelper.bind(valueColumn, value);
                        attributesHelper.execute();
                    }
                }
                // The deleted column is only ever set by this merge, never cleared. A contact with
                // any invalid key attribute is therefore marked even when its other values are
                // fine.
                if (markDeleted) {
                    ContentValues values = new ContentValues();
                    values.put("deleted", Integer.valueOf(1));
                    database.update("CONTACTS", values, "_id=?", new String[]{String.valueOf(entry.id)});
                }
                // Attributes still in the entry's map were not in the server's list for this
                // contact and are queued for deletion by the check below. A contact sent with no
                // attributes keeps all of its own.
                if (attributeCount != 0) {
                    int remaining = entry.attributesByAid.size();
                    for (int j = 0; j < remaining; j++) {
                        ContactAttribute attribute = (ContactAttribute) entry.attributesByAid.valueAt(j);
                        if (!attribute.dirty || attribute.aid != -1) {
                            staleAttributesWhere.append(',');
                            staleAttributesWhere.append(attribute.id);
                            hasStaleAttributes = true;
                        }
                    }
                }
            }
            // Stale links are removed first, then groups that the server no longer lists.
            if (hasStaleLinks) {
                database.delete("CONTACTS_GROUPS", staleLinksWhere.append(')').toString(), null);
            }
            StringBuilder staleGroupsWhere = new StringBuilder("_id");
            staleGroupsWhere.append(" IN (0");
            int groupTotal = groupsByGid.size();
            boolean hasStaleGroups = false;
            // groupsByGid now holds both the local groups and those inserted from the response.
            // Only groups never marked present and not flagged dirty are deleted.
            for (int i = 0; i < groupTotal; i++) {
                ContactGroup group = groupsByGid.valueAt(i);
                if (!group.present && !group.dirty) {
                    staleGroupsWhere.append(',');
                    staleGroupsWhere.append(group.id);
                    hasStaleGroups = true;
                }
            }
            if (hasStaleGroups) {
                database.delete("GROUPS", staleGroupsWhere.append(')').toString(), null);
            }
            // Contacts left in contactsByCid were not matched by the response and are deleted. The
            // exception is a row with cid -1 and attributes_dirty set, which is kept. The delete
            // runs even if every leftover is kept; it then matches only the 0 placeholder.
            if (contactsByCid.size() != 0) {
                StringBuilder staleContactsWhere = new StringBuilder("_id");
                staleContactsWhere.append(" IN (0");
                int remainingContacts = contactsByCid.size();
                for (int i = 0; i < remainingContacts; i++) {
                    ContactEntry entry = (ContactEntry) contactsByCid.valueAt(i);
                    if (!entry.attributesDirty || entry.cid != -1) {
                        staleContactsWhere.append(',');
                        staleContactsWhere.append(entry.id);
                    }
                }
                database.delete("CONTACTS", staleContactsWhere.append(')').toString(), null);
            }
            if (hasStaleAttributes) {
                database.delete("CONTACT_ATTRIBUTES", staleAttributesWhere.append(')').toString(), null);
            }
            // Saving the server version inside the transaction ties it to the merged rows: if any
            // step throws, both roll back and the next run reads the old version from PROFILES.
            saveServerVersion(database, request);
            database.setTransactionSuccessful();
        } finally {
            // Each close is wrapped on its own, so a helper that was never created (still null) or
            // a failing close cannot skip endTransaction.
            try {
                contactsHelper.close();
            } catch (Exception e) {
            }
            try {
                contactGroupsHelper.close();
            } catch (Exception e) {
            }
            try {
                attributesHelper.close();
            } catch (Exception e) {
            }
            database.endTransaction();
        }
        // Notifications are sent after the transaction has ended, so observers re-query committed
        // data; an exception from the merge skips them.
        ContentResolver contentResolver = getContentResolver();
        contentResolver.notifyChange(ContactsUris.contacts(this.profileId), null);
        contentResolver.notifyChange(ContactsUris.groups(this.profileId), null);
        contentResolver.notifyChange(ContactsUris.attributes(this.profileId), null);
    }

    /**
     * Stores the version held by the request as the new list version; it is called at the end of a
     * merge so the next download asks relative to it.
     */
    public final void saveServerVersion(SQLiteDatabase database, SyncRequest request) {
        setContactListVersion(database, request, request.serverVersion);
    }

    /**
     * Writes the version to the profile's PROFILES row, to contactListVersion and to
     * request.version, so a later API call in the same run sends it. Passing 0, as download does
     * after a 409, makes the next getContactList ask from version 0.
     */
    public final void setContactListVersion(SQLiteDatabase database, SyncRequest request, int version) {
        ContentValues values = new ContentValues();
        values.put("contact_list_version", Integer.valueOf(version));
        database.update("PROFILES", values, "_id=?", new String[]{String.valueOf(this.profileId)});
        this.contactListVersion = version;
        request.version = version;
    }

    /**
     * Sends local edits: groups flagged dirty, plus this profile's non-deleted contacts that have
     * dirty, non-deleted attributes or group links. It returns null, without calling the server,
     * when there is nothing to send. On 200, markUploaded stores server-assigned ids and clears
     * dirty flags, then the version is saved and the transaction committed. Any other status
     * returns the response with the database unchanged, since nothing is written before the
     * request.
     */
    public final SyncResponse uploadChanges(SQLiteDatabase database, SyncRequest request) throws JSONException {
        database.beginTransaction();
        try {
            Cursor groupsCursor = database.query("GROUPS", new String[]{"_id", "gid", "dirty", "type", "name", "expanded"},
                    "profile_id=?", new String[]{String.valueOf(this.profileId)}, null, null, null);
            HashMap<Long, ContactGroup> groupsById;
            ArrayList<ContactGroup> dirtyGroups;
            try {
                int count = groupsCursor.getCount();
                groupsById = new HashMap<>(count);
                dirtyGroups = new ArrayList<>(count);
                while (groupsCursor.moveToNext()) {
                    ContactGroup group = new ContactGroup();
                    group.id = groupsCursor.getLong(0);
                    group.gid = groupsCursor.getInt(1);
                    group.type = groupsCursor.getString(3);
                    group.name = groupsCursor.getString(4);
                    group.expanded = groupsCursor.getInt(5);
                    groupsById.put(group.id, group);
                    // Every group goes into groupsById so dirty links can be turned into gids;
                    // only the dirty groups are sent.
                    if (groupsCursor.getInt(2) == 1) {
                        dirtyGroups.add(group);
                    }
                }
            } finally {
                CloseUtils.closeQuietly(groupsCursor);
            }
            // Type ids are turned back into names, because the upload names an attribute's type
            // rather than its local id.
            HashMap typeNames = getAttributeTypeNames(database);
            Cursor contactsCursor = database.query("CONTACTS", new String[]{"_id", "cid", "conference_id"},
                    "profile_id=? AND deleted=0", new String[]{String.valueOf(this.profileId)}, null, null, null);
            HashMap<Long, ContactEntry> contactsById;
            ArrayList<ContactEntry> contacts;
            try {
                int count = contactsCursor.getCount();
                contactsById = new HashMap<>(count);
                contacts = new ArrayList<>(count);
                while (contactsCursor.moveToNext()) {
                    ContactEntry entry = new ContactEntry();
                    entry.gids = new ArrayList<>();
                    entry.attributes = new ArrayList<>();
                    entry.id = contactsCursor.getLong(0);
                    entry.cid = contactsCursor.getInt(1);
                    // A non-zero conference_id sends the contact in the conferences array instead
                    // of the contacts array.
                    entry.conference = contactsCursor.getLong(2) != 0L;
                    contactsById.put(entry.id, entry);
                    contacts.add(entry);
                }
            } finally {
                CloseUtils.closeQuietly(contactsCursor);
            }
            // With no contacts, the attribute and link queries are skipped; contacts is then empty
            // too.
            if (!contactsById.isEmpty()) {
                Cursor attributesCursor = database.query("CONTACT_ATTRIBUTES",
                        new String[]{"_id", "contact_id", "aid", "type", "value"}, "dirty=1 AND deleted=0",
                        null, null, null, null);
                try {
                    while (attributesCursor.moveToNext()) {
                        ContactEntry entry = contactsById.get(attributesCursor.getLong(1));
                        if (entry != null) {
                            ContactAttribute attribute = new ContactAttribute();
                            attribute.id = attributesCursor.getLong(0);
                            attribute.aid = attributesCursor.getInt(2);
                            attribute.type = (String) typeNames.get(attributesCursor.getLong(3));
                            // conference ids are sent as hex
                            if (attribute.type.equals("ConferenceID")) {
                                // Example: a stored "26" is sent as "1a", reversing the conversion
                                // in applyContactList.
                                attribute.value = Long.toHexString(Long.parseLong(attributesCursor.getString(4)));
                            } else {
                                attribute.value = attributesCursor.getString(4);
                            }
                            entry.attributes.add(attribute);
                        }
                    }
                } finally {
                    CloseUtils.closeQuietly(attributesCursor);
                }
                Cursor contactGroupsCursor = database.query("CONTACTS_GROUPS", new String[]{"contact_id", "group_id"},
                        "dirty=1 AND deleted=0", null, null, null, null);
                try {
                    while (contactGroupsCursor.moveToNext()) {
                        // Only dirty links of known contacts and groups count. Each one adds the
                        // group's gid and marks the contact's groups as changed, so the contact is
                        // sent even with no dirty attribute.
                        ContactEntry entry = contactsById.get(contactGroupsCursor.getLong(0));
                        if (entry == null) {
                            continue;
                        }
                        ContactGroup group = groupsById.get(contactGroupsCursor.getLong(1));
                        if (group != null) {
                            entry.gids.add(Integer.valueOf(group.gid));
                            entry.groupsDirty = true;
                        }
                    }
                } finally {
                    CloseUtils.closeQuietly(contactGroupsCursor);
                }
                // Walking backwards lets remove(i) drop contacts that have nothing to send without
                // shifting the indexes still to visit. The order of what remains must match the
                // request, because markUploaded pairs response entries by position.
                for (int i = contacts.size() - 1; i >= 0; i--) {
                    ContactEntry entry = contacts.get(i);
                    if (entry.attributes.isEmpty() && !entry.groupsDirty) {
                        contacts.remove(i);
                    }
                }
            }
            if (dirtyGroups.isEmpty() && contacts.isEmpty()) {
                // Returning here ends the transaction without committing, which loses nothing,
                // since only reads have run.
                return null;
            }
            JSONArray groupsJson = new JSONArray();
            // Groups are sent in dirtyGroups order, and markUploaded reads the response groups
            // array at the same indexes.
            for (ContactGroup group : dirtyGroups) {
                JSONObject groupJson = new JSONObject();
                groupsJson.put(groupJson);
                groupJson.put("gid", group.gid);
                groupJson.put("name", group.name);
                groupJson.put("type", group.type);
                groupJson.put("expanded", group.expanded);
            }
            JSONArray contactsJson = new JSONArray();
            JSONArray conferencesJson = new JSONArray();
            for (ContactEntry entry : contacts) {
                JSONObject contactJson = new JSONObject();
                if (entry.conference) {
                    conferencesJson.put(contactJson);
                } else {
                    contactsJson.put(contactJson);
                }
                int cid = entry.cid;
                // A contact without a server cid (-1) is sent without one; markUploaded later
                // stores the cid the reply gives for it.
                if (cid != -1) {
                    contactJson.put("cid", cid);
                }
                JSONArray gidsJson = new JSONArray();
                contactJson.put("gids", gidsJson);
                for (Integer gid : (ArrayList<Integer>) entry.gids) {
                    gidsJson.put(gid);
                }
                JSONArray attributesJson = new JSONArray();
                contactJson.put("attributes", attributesJson);
                for (ContactAttribute attribute : (ArrayList<ContactAttribute>) entry.attributes) {
                    JSONObject attributeJson = new JSONObject();
                    attributesJson.put(attributeJson);
                    int aid = attribute.aid;
                    // An attribute not yet numbered by the server (aid -1) is sent by type name;
                    // any other is sent by its aid.
                    if (aid == -1) {
                        attributeJson.put("type", attribute.type);
                    } else {
                        attributeJson.put("aid", aid);
                    }
                    attributeJson.put("value", attribute.value);
                }
            }
            JSONObject requestJson = new JSONObject();
            requestJson.put("groups", groupsJson);
            requestJson.put("contacts", contactsJson);
            requestJson.put("conferences", conferencesJson);
            String json = requestJson.toString();
            NullChecks.checkParameter("json", json);
            RequestBody payload = RequestBody.create(json, MediaType.parse("application/json"));
            int uin = request.uin;
            int version = request.version;
            // The version sent is the one left by download earlier in this run. On 200,
            // markUploaded runs before the version is saved and the commit, so ids, dirty flags
            // and version are stored together.
            SyncResponse response = request.execute(request.api.updateContactList(uin, version, payload));
            if (response.statusCode == 200) {
                markUploaded(database, contacts, dirtyGroups, response.body);
                setContactListVersion(database, request, request.serverVersion);
                database.setTransactionSuccessful();
            }
            return response;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies the server's reply to a successful upload. It walks the sent groups, contacts and
     * attributes in the order they were serialized and reads the response at the same positions.
     * Rows that had no server id (-1) take the gid, cid or aid found there; all others just get
     * their dirty flag cleared. It runs inside the uploadChanges transaction and expects contacts
     * and groups exactly as they were sent.
     */
    public final void markUploaded(SQLiteDatabase database, ArrayList contacts, ArrayList groups, JSONObject object)
            throws JSONException {
        SQLiteStatement groupGidUpdate = null;
        SQLiteStatement groupDirtyUpdate = null;
        SQLiteStatement contactCidUpdate = null;
        SQLiteStatement contactDirtyUpdate = null;
        SQLiteStatement attributeAidUpdate = null;
        SQLiteStatement attributeDirtyUpdate = null;
        try {
            // Collects the row ids of every sent contact, so that their group links can be settled
            // by two statements at the end.
            StringBuilder contactIdsWhere = new StringBuilder("contact_id");
            contactIdsWhere.append(" IN (0");
            JSONArray groupsJson = object.getJSONArray("groups");
            int groupIndex = -1;
            for (ContactGroup group : (ArrayList<ContactGroup>) groups) {
                groupIndex++;
                JSONObject groupJson = groupsJson.getJSONObject(groupIndex);
                // new groups take the gid that the server assigned
                if (group.gid == -1) {
                    // Each UPDATE is compiled the first time it is needed and reused for later
                    // rows. A statement that is still null afterwards means its case never
                    // happened, which the notifications below rely on.
                    if (groupGidUpdate == null) {
                        groupGidUpdate = database.compileStatement(String.format("UPDATE %s SET %s=?, %s=0 WHERE %s=?",
                                "GROUPS", "gid", "dirty", "_id"));
                    }
                    groupGidUpdate.bindLong(1, groupJson.getInt("gid"));
                    groupGidUpdate.bindLong(2, group.id);
                    groupGidUpdate.execute();
                } else {
                    if (groupDirtyUpdate == null) {
                        groupDirtyUpdate = database.compileStatement(String.format("UPDATE %s SET %s=0 WHERE %s=?",
                                "GROUPS", "dirty", "_id"));
                    }
                    groupDirtyUpdate.bindLong(1, group.id);
                    groupDirtyUpdate.execute();
                }
            }
            JSONArray contactsJson = object.getJSONArray("contacts");
            JSONArray conferencesJson = object.getJSONArray("conferences");
            // Starting one below the number of plain contacts puts the first conference at that
            // index once the arrays are joined. With 3 contacts and 2 conferences in the response,
            // contacts use 0 to 2 and conferences 3 and 4.
            int conferenceIndex = contactsJson.length() - 1;
            for (int i = 0; i < conferencesJson.length(); i++) {
                contactsJson.put(conferencesJson.getJSONObject(i));
            }
            int contactIndex = -1;
            // Response entries are read from the contacts array followed by the conferences array,
            // at this contact's position among the sent contacts or, for a conference, among the
            // sent conferences. An entry whose cid or aid is -1 takes the value found at that
            // position.
            for (ContactEntry entry : (ArrayList<ContactEntry>) contacts) {
                if (entry.conference) {
                    conferenceIndex++;
                } else {
                    contactIndex++;
                }
                contactIdsWhere.append(',');
                contactIdsWhere.append(entry.id);
                JSONObject contactJson = contactsJson.getJSONObject(entry.conference ? conferenceIndex : contactIndex);
                // Both branches set attributes_dirty to 0; the first also stores the cid the
                // server assigned.
                if (entry.cid == -1) {
                    if (contactCidUpdate == null) {
                        contactCidUpdate = database.compileStatement(String.format("UPDATE %s SET %s=?, %s=0 WHERE %s=?",
                                "CONTACTS", "cid", "attributes_dirty", "_id"));
                    }
                    contactCidUpdate.bindLong(1, contactJson.getInt("cid"));
                    contactCidUpdate.bindLong(2, entry.id);
                    contactCidUpdate.execute();
                } else {
                    if (contactDirtyUpdate == null) {
                        contactDirtyUpdate = database.compileStatement(String.format("UPDATE %s SET %s=0 WHERE %s=?",
                                "CONTACTS", "attributes_dirty", "_id"));
                    }
                    contactDirtyUpdate.bindLong(1, entry.id);
                    contactDirtyUpdate.execute();
                }
                // attributeIndex counts every sent attribute of the contact, so it lines up with
                // the attributes array of the matching response entry.
                JSONArray attributesJson = contactJson.getJSONArray("attributes");
                int attributeIndex = -1;
                for (ContactAttribute attribute : (ArrayList<ContactAttribute>) entry.attributes) {
                    attributeIndex++;
                    if (attribute.aid == -1) {
                        JSONObject attributeJson = attributesJson.getJSONObject(attributeIndex);
                        if (attributeAidUpdate == null) {
                            attributeAidUpdate = database.compileStatement(String.format("UPDATE %s SET %s=?, %s=0 WHERE %s=?",
                                    "CONTACT_ATTRIBUTES", "aid", "dirty", "_id"));
                        }
                        attributeAidUpdate.bindLong(1, attributeJson.getLong("aid"));
                        attributeAidUpdate.bindLong(2, attribute.id);
                        attributeAidUpdate.execute();
                    } else {
                        if (attributeDirtyUpdate == null) {
                            attributeDirtyUpdate = database.compileStatement(String.format("UPDATE %s SET %s=0 WHERE %s=?",
                                    "CONTACT_ATTRIBUTES", "dirty", "_id"));
                        }
                        attributeDirtyUpdate.bindLong(1, attribute.id);
                        attributeDirtyUpdate.execute();
                    }
                }
            }
            // Among the sent contacts' links, those flagged deleted are removed and the rest are
            // marked clean, so the next upload does not resend them.
            String where = contactIdsWhere.append(')').toString();
            database.delete("CONTACTS_GROUPS", "deleted=1 AND " + where, null);
            ContentValues values = new ContentValues();
            values.put("dirty", Integer.valueOf(0));
            database.update("CONTACTS_GROUPS", values, where, null);
        } finally {
            // Every close sits in its own try, since statements for cases that never occurred are
            // still null.
            try {
                groupGidUpdate.close();
            } catch (Exception e) {
            }
            try {
                groupDirtyUpdate.close();
            } catch (Exception e) {
            }
            try {
                contactCidUpdate.close();
            } catch (Exception e) {
            }
            try {
                contactDirtyUpdate.close();
            } catch (Exception e) {
            }
            try {
                attributeAidUpdate.close();
            } catch (Exception e) {
            }
            try {
                attributeDirtyUpdate.close();
            } catch (Exception e) {
            }
        }
        // Only a new gid or cid changes what observers show, so the groups and contacts URIs are
        // notified only when such an update ran.
        ContentResolver contentResolver = getContentResolver();
        if (groupGidUpdate != null) {
            contentResolver.notifyChange(ContactsUris.groups(this.profileId), null);
        }
        if (contactCidUpdate != null) {
            contentResolver.notifyChange(ContactsUris.contacts(this.profileId), null);
        }
    }

    /**
     * WHERE clauses for one attribute of one contact, selected by server aid or by type id. Their
     * arguments are that key first, then the contact row id.
     */
    public static final String ATTRIBUTE_KEY_WHERE = String.format("%s=? AND %s=?", "aid", "contact_id");
    public static final String ATTRIBUTE_TYPE_WHERE = String.format("%s=? AND %s=?", "type", "contact_id");

    /**
     * Returns the id for a type name, inserting a new type when the name is unknown. A new id is
     * one above the largest cached id, with 10000 as the floor. With ids {1, 2, 10003} the new
     * type gets 10004, and with an empty map it gets 10001. The id is cached in typeIds before the
     * insert, so later calls with the same map reuse it.
     */
    public static long getOrCreateAttributeType(SQLiteDatabase database, HashMap typeIds, String type) {
        Long typeId = (Long) typeIds.get(type);
        if (typeId == null) {
            // new types get an id above all known ones, and above 10000
            long maxId = 10000L;
            Iterator iterator = typeIds.values().iterator();
            while (iterator.hasNext()) {
                long id = ((Long) iterator.next()).longValue();
                if (id > maxId) {
                    maxId = id;
                }
            }
            long newId = maxId + 1L;
            typeIds.put(type, newId);
            ContentValues values = new ContentValues();
            values.put("_id", Long.valueOf(newId));
            values.put("value", type);
            database.insert("CONTACT_ATTRIBUTE_TYPES", null, values);
            return newId;
        }
        return typeId;
    }

    /**
     * Reads contact_list_version from the profile row marked active=1, or returns -1 when no such
     * row exists. A failing query is logged and retried every 200 ms with no limit, and an
     * interrupt during the sleep is swallowed, so the call returns only once PROFILES can be read.
     */
    public static int getContactListVersion(SQLiteDatabase database) {
        String[] columns = {"contact_list_version"};
        while (true) {
            Cursor cursor;
            try {
                cursor = database.query("PROFILES", columns, "active=1", null, null, null, null);
            } catch (SQLiteException e) {
                // retry until the profile can be read
                SqlExecutor.logException(e);
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException ignored) {
                }
                continue;
            }
            try {
                // When several rows match, the first row the query returns is used.
                if (!cursor.moveToFirst()) {
                    return -1;
                }
                return cursor.getInt(0);
            } finally {
                CloseUtils.closeQuietly(cursor);
            }
        }
    }

    /**
     * Sends deletions to the server. For each of this profile's contacts that has attributes or
     * group links flagged deleted, it sends the contact's cid, the gids of the deleted links and
     * the aids of the deleted attributes. The matching local rows are removed before the request
     * but committed only with a 200 reply; any other outcome rolls them back, leaving them for a
     * later run. It returns null when there is nothing to send.
     */
    public final SyncResponse uploadDeletions(SQLiteDatabase database, SyncRequest request) throws JSONException {
        database.beginTransaction();
        SyncResponse response;
        try {
            // Rows that never got a server id (cid or aid -1) and are flagged deleted are removed
            // first, so they are never sent.
            database.delete("CONTACTS", "cid=-1 AND deleted=1", null);
            database.delete("CONTACT_ATTRIBUTES", "aid=-1 AND deleted=1", null);
            Cursor contactsCursor = database.query("CONTACTS", new String[]{"_id", "cid", "deleted", "conference_id"},
                    "profile_id=?", new String[]{String.valueOf(this.profileId)}, null, null, null);
            HashMap<Long, ContactEntry> contactsById;
            ArrayList<ContactEntry> contacts;
            try {
                int count = contactsCursor.getCount();
                contactsById = new HashMap<>(count);
                contacts = new ArrayList<>(count);
                while (contactsCursor.moveToNext()) {
                    ContactEntry entry = new ContactEntry();
                    entry.gids = new ArrayList<>();
                    entry.attributes = new ArrayList<>();
                    entry.id = contactsCursor.getLong(0);
                    entry.cid = contactsCursor.getInt(1);
                    entry.deleted = contactsCursor.getInt(2) == 1;
                    entry.conference = contactsCursor.getLong(3) != 0L;
                    contactsById.put(entry.id, entry);
                    contacts.add(entry);
                }
            } finally {
                CloseUtils.closeQuietly(contactsCursor);
            }
            // Deleted attributes are read for all profiles and kept only when their contact is one
            // of this profile's.
            Cursor attributesCursor = database.query("CONTACT_ATTRIBUTES",
                    new String[]{"_id", "contact_id", "aid", "type", "value"}, "deleted=1", new String[0], null, null,
                    null);
            try {
                while (attributesCursor.moveToNext()) {
                    ContactEntry entry = contactsById.get(attributesCursor.getLong(1));
                    if (entry == null) {
                        continue;
                    }
                    ContactAttribute attribute = new ContactAttribute();
                    attribute.id = attributesCursor.getLong(0);
                    attribute.aid = attributesCursor.getInt(2);
                    entry.attributes.add(attribute);
                    if (attributesCursor.getInt(3) == 23 && attributesCursor.getLong(4) != 0L) {
                        entry.conference = true;
                    }
                }
            } finally {
                CloseUtils.closeQuietly(attributesCursor);
            }
            Cursor groupsCursor = database.query("GROUPS", new String[]{"_id", "gid"}, "profile_id=?",
                    new String[]{String.valueOf(this.profileId)}, null, null, null);
            HashMap<Long, ContactGroup> groupsById;
            try {
                groupsById = new HashMap<>(groupsCursor.getCount());
                while (groupsCursor.moveToNext()) {
                    ContactGroup group = new ContactGroup();
                    group.id = groupsCursor.getLong(0);
                    group.gid = groupsCursor.getInt(1);
                    groupsById.put(group.id, group);
                }
            } finally {
                CloseUtils.closeQuietly(groupsCursor);
            }
            StringBuilder deletedLinksWhere = new StringBuilder("_id");
            deletedLinksWhere.append(" IN (0");
            Cursor contactGroupsCursor = database.query("CONTACTS_GROUPS", new String[]{"_id", "contact_id", "group_id"},
                    "deleted=1", null, null, null, null);
            try {
                while (contactGroupsCursor.moveToNext()) {
                    // A deleted link counts only when both its contact and its group belong to
                    // this profile. Its row id is collected for deletion, and the group's gid is
                    // what the server receives.
                    ContactEntry entry = contactsById.get(contactGroupsCursor.getLong(1));
                    if (entry == null) {
                        continue;
                    }
                    ContactGroup group = groupsById.get(contactGroupsCursor.getLong(2));
                    if (group == null) {
                        continue;
                    }
                    entry.gids.add(Integer.valueOf(group.gid));
                    entry.groupsDirty = true;
                    deletedLinksWhere.append(',');
                    deletedLinksWhere.append(contactGroupsCursor.getLong(0));
                }
            } finally {
                CloseUtils.closeQuietly(contactGroupsCursor);
            }
            // Contacts with nothing deleted are dropped, walking backwards so removal does not
            // shift the indexes still to visit.
            for (int i = contacts.size() - 1; i >= 0; i--) {
                ContactEntry entry = contacts.get(i);
                if (entry.attributes.isEmpty() && !entry.groupsDirty) {
                    contacts.remove(i);
                }
            }
            if (contacts.isEmpty()) {
                // Returning null skips the request; onHandleIntent then goes on to uploadChanges.
                return null;
            }
            StringBuilder deletedContactsWhere = new StringBuilder("_id");
            deletedContactsWhere.append(" IN (0");
            StringBuilder deletedAttributesWhere = new StringBuilder("_id");
            deletedAttributesWhere.append(" IN (0");
            JSONArray contactsJson = new JSONArray();
            JSONArray conferencesJson = new JSONArray();
            for (ContactEntry entry : contacts) {
                // Only contacts whose own row is flagged deleted are removed; the others lose just
                // the listed attributes and links.
                if (entry.deleted) {
                    deletedContactsWhere.append(',');
                    deletedContactsWhere.append(entry.id);
                }
                JSONObject contactJson = new JSONObject();
                if (entry.conference) {
                    conferencesJson.put(contactJson);
                } else {
                    contactsJson.put(contactJson);
                }
                // Unlike in uploadChanges, the cid is always included here.
                contactJson.put("cid", entry.cid);
                JSONArray gidsJson = new JSONArray();
                contactJson.put("gids", gidsJson);
                for (Integer gid : (ArrayList<Integer>) entry.gids) {
                    gidsJson.put(gid);
                }
                JSONArray aidsJson = new JSONArray();
                contactJson.put("aids", aidsJson);
                for (ContactAttribute attribute : (ArrayList<ContactAttribute>) entry.attributes) {
                    deletedAttributesWhere.append(',');
                    deletedAttributesWhere.append(attribute.id);
                    aidsJson.put(attribute.aid);
                }
            }
            database.delete("CONTACTS", deletedContactsWhere.append(')').toString(), null);
            database.delete("CONTACT_ATTRIBUTES", deletedAttributesWhere.append(')').toString(), null);
            database.delete("CONTACTS_GROUPS", deletedLinksWhere.append(')').toString(), null);
            JSONObject requestJson = new JSONObject();
            // The top-level gids array is always sent empty; group removals travel inside each
            // contact's gids.
            requestJson.put("gids", new JSONArray());
            requestJson.put("contacts", contactsJson);
            requestJson.put("conferences", conferencesJson);
            String json = requestJson.toString();
            NullChecks.checkParameter("json", json);
            RequestBody payload = RequestBody.create(json, MediaType.parse("application/json"));
            int uin = request.uin;
            int version = request.version;
            response = request.execute(request.api.deleteContact(uin, version, payload));
            if (response.statusCode == 200) {
                setContactListVersion(database, request, request.serverVersion);
                database.setTransactionSuccessful();
            }
        } finally {
            database.endTransaction();
        }
        return response;
    }

    /**
     * Runs one sync for the profile of the current session. With the extra
     * onlyUploadDeleteRequests set, the download is skipped; otherwise a failed download ends the
     * run. Deletions are uploaded before changes, and a 409 on either is answered by one download
     * and one retry. A deletion reply other than 200 or 404 ends the run before changes are sent.
     * When the stored version is 0 the client is paused, and it is always resumed in finally,
     * including on early returns.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        NullChecks.checkParameter("intent", intent);
        try {
            // Lowers the thread to Android's background priority (10). If that is refused, the
            // exception is ignored and the sync still runs.
            android.os.Process.setThreadPriority(10);
        } catch (IllegalArgumentException | SecurityException e) {
        }
        boolean onlyUploadDeleteRequests = intent.getBooleanExtra("onlyUploadDeleteRequests", false);
        PelleFenApplication application = (PelleFenApplication) getApplication();
        NullChecks.checkParameter("context", application);
        // Creates the shared AppDatabase once, checking again under the class lock.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(application);
                }
            }
        }
        AppDatabase connectionManager = AppDatabase.instance;
        NullChecks.checkNotNull(connectionManager);
        // The profile comes from the current state of the shared AppDatabase; a null state leaves
        // contactItem null.
        ProfileContext session = (ProfileContext) connectionManager.getState().current;
        Profile contactItem;
        if (session != null) {
            contactItem = session.getProfile();
        } else {
            contactItem = null;
        }
        // Without a session, a profile or a profile id, nothing is done and lastError stays null.
        if (contactItem != null && contactItem.hasId()) {
            ContactsManager contactListState = session.getClient();
            try {
                SQLiteDatabase database = ((GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(application)).getWritableDatabase();
                this.profileId = contactItem.id;
                int uin = contactItem.number;
                // The version is read from the active PROFILES row, not looked up by profileId; -1
                // means no active row was found.
                int version = getContactListVersion(database);
                this.contactListVersion = version;
                if (version == -1) {
                    this.lastError = "Profile (mContactListVersion)";
                } else {
                    if (version == 0) {
                        // The client is paused for a download from version 0 and resumed in the
                        // finally block below.
                        contactListState.setPaused(true);
                    }
                    SyncRequest request = new SyncRequest(application, this.profileId, uin, this.contactListVersion);
                    if (onlyUploadDeleteRequests || download(database, request)) {
                        SyncResponse deleteResponse = uploadDeletions(database, request);
                        // A null response means there was nothing to delete, and the run goes
                        // straight to uploading changes.
                        if (deleteResponse != null) {
                            // on a version conflict download again and retry once
                            if (deleteResponse.statusCode == 409) {
                                if (!download(database, request)) {
                                    return;
                                }
                                deleteResponse = uploadDeletions(database, request);
                            }
                            if (deleteResponse != null) {
                                int statusCode = deleteResponse.statusCode;
                                if (statusCode != 200 && statusCode != 404) {
                                    return;
                                }
                            }
                        }
                        SyncResponse uploadResponse = uploadChanges(database, request);
                        // The retried upload's result is not checked. If it fails, its edits stay
                        // dirty because the transaction was not committed, and they are sent on a
                        // later run.
                        if (uploadResponse != null && uploadResponse.statusCode == 409 && download(database, request)) {
                            uploadChanges(database, request);
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON failure anywhere in the run, including a 200 without a body, is reported
                // as "JSON"; other exceptions are not caught here.
                this.lastError = "JSON";
            } finally {
                contactListState.setPaused(false);
            }
        }
    }

    /**
     * Inverse of getAttributeTypeIds: maps each type _id to its name, which uploadChanges uses to
     * send type names. If two rows share an _id, the row read last wins.
     */
    public static HashMap getAttributeTypeNames(SQLiteDatabase database) {
        Cursor cursor = database.query("CONTACT_ATTRIBUTE_TYPES", new String[]{"_id", "value"}, null, null, null, null, null);
        try {
            HashMap typeNames = new HashMap(cursor.getCount());
            while (cursor.moveToNext()) {
                typeNames.put(cursor.getLong(0), cursor.getString(1));
            }
            return typeNames;
        } finally {
            CloseUtils.closeQuietly(cursor);
        }
    }
}
