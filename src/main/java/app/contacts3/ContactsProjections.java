/*
 * Holds the static routing and column-translation tables for the contacts content provider. The
 * URI matcher turns an incoming path into a numeric code, and each projection map tells a
 * SQLiteQueryBuilder which SQL expression to emit for a requested column name. All tables are
 * filled once in the static initializer, before any caller can read them.
 */
package app.contacts3;

import android.content.UriMatcher;

import java.util.HashMap;

public abstract class ContactsProjections {
    /**
     * -1 is the code returned for the root and for any path no pattern matches, the same value as
     * UriMatcher.NO_MATCH.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(-1);

    /**
     * With one of these maps set on a SQLiteQueryBuilder, a requested column missing from the map
     * makes the query throw IllegalArgumentException, and a null projection selects every mapped
     * expression.
     */
    public static final HashMap CONTACTS_PROJECTION_MAP = new HashMap();
    public static final HashMap ATTRIBUTES_PROJECTION_MAP = new HashMap();
    public static final HashMap GROUPS_PROJECTION_MAP = new HashMap();
    public static final HashMap CONTACTS_GROUPS_PROJECTION_MAP = new HashMap();
    public static final HashMap ATTRIBUTE_TYPES_PROJECTION_MAP = new HashMap();

    static {
        String authority = ProviderContract.AUTHORITY;
        // Paths are relative to the provider authority and "#" matches one numeric segment; for
        // example "profiles/7/contacts/42/attributes" yields 5 and
        // "profiles/7/contacts/42/attributes/3" yields 6, while "profiles/7/contacts/abc" matches
        // nothing.
        URI_MATCHER.addURI(authority, "profiles/#/contacts", 1);
        URI_MATCHER.addURI(authority, "profiles/#/contacts/#", 2);
        URI_MATCHER.addURI(authority, "profiles/#/groups", 3);
        URI_MATCHER.addURI(authority, "profiles/#/groups/#", 4);
        URI_MATCHER.addURI(authority, "profiles/#/contacts/#/attributes", 5);
        URI_MATCHER.addURI(authority, "profiles/#/contacts/#/attributes/#", 6);
        URI_MATCHER.addURI(authority, "profiles/#/groups/#/contacts", 7);
        URI_MATCHER.addURI(authority, "profiles/#/contacts/#/groups", 8);
        URI_MATCHER.addURI(authority, "profiles/#/contactgroup", 9);
        URI_MATCHER.addURI(authority, "profiles/#/contactgroup/#", 10);
        URI_MATCHER.addURI(authority, "attribute_types", 11);
        URI_MATCHER.addURI(authority, "attribute_types/#", 12);
        URI_MATCHER.addURI(authority, "attributes", 13);
        URI_MATCHER.addURI(authority, "attributes/#", 14);

        // Qualifying _id with its table keeps it unambiguous in joins, such as the attribute query
        // that joins CONTACTS, and the alias keeps the result column named _id, which every cursor
        // wrapper requires.
        CONTACTS_PROJECTION_MAP.put("_id", "CONTACTS._id AS _id");
        CONTACTS_PROJECTION_MAP.put("cid", "cid");
        CONTACTS_PROJECTION_MAP.put("show_name", "show_name");
        CONTACTS_PROJECTION_MAP.put("gg_number", "gg_number");
        CONTACTS_PROJECTION_MAP.put("avatar_version", "avatar_version");
        CONTACTS_PROJECTION_MAP.put("ignored", "ignored");
        CONTACTS_PROJECTION_MAP.put("flag_friend", "flag_friend");
        CONTACTS_PROJECTION_MAP.put("no_archive", "no_archive");
        CONTACTS_PROJECTION_MAP.put("favorite", "favorite");
        CONTACTS_PROJECTION_MAP.put("bot", "bot");
        CONTACTS_PROJECTION_MAP.put("has_unknown_gg_account", "has_unknown_gg_account");
        CONTACTS_PROJECTION_MAP.put("conference_id", "conference_id");
        CONTACTS_PROJECTION_MAP.put("has_phones", "has_phones");
        CONTACTS_PROJECTION_MAP.put("has_emails", "has_emails");
        CONTACTS_PROJECTION_MAP
            .put("last_conversation_timestamp", "last_conversation_timestamp");
        // The attribute query joins CONTACT_ATTRIBUTES with CONTACTS and both have _id, so the
        // attribute id is taken explicitly from CONTACT_ATTRIBUTES.
        ATTRIBUTES_PROJECTION_MAP
            .put("_id", "CONTACT_ATTRIBUTES._id AS _id");
        ATTRIBUTES_PROJECTION_MAP.put("profile_id", "profile_id");
        ATTRIBUTES_PROJECTION_MAP.put("contact_id", "contact_id");
        ATTRIBUTES_PROJECTION_MAP.put("aid", "aid");
        ATTRIBUTES_PROJECTION_MAP.put("type", "type");
        ATTRIBUTES_PROJECTION_MAP.put("value", "value");
        GROUPS_PROJECTION_MAP.put("_id", "GROUPS._id AS _id");
        GROUPS_PROJECTION_MAP.put("gid", "gid");
        GROUPS_PROJECTION_MAP.put("type", "type");
        GROUPS_PROJECTION_MAP.put("name", "name");
        GROUPS_PROJECTION_MAP.put("expanded", "expanded");
        CONTACTS_GROUPS_PROJECTION_MAP.put("_id", "CONTACTS_GROUPS._id AS _id");
        CONTACTS_GROUPS_PROJECTION_MAP.put("contact_id", "contact_id");
        CONTACTS_GROUPS_PROJECTION_MAP.put("group_id", "group_id");
        ATTRIBUTE_TYPES_PROJECTION_MAP.put("_id", "_id");
        ATTRIBUTE_TYPES_PROJECTION_MAP.put("value", "value");
    }
}
