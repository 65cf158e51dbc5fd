/*
 * Sets up the URI codes and column maps for the profiles provider once, at class load. URI_MATCHER
 * supplies the codes, and each projection map sends a column name to itself.
 */
package app.profiles;

import android.content.UriMatcher;

import java.util.HashMap;

public abstract class ProfilesUriMatcher {

    public static final HashMap PROFILE_PROJECTION;

    public static final HashMap ATTRIBUTE_PROJECTION;

    public static final HashMap STATUS_DESCRIPTION_PROJECTION;

    public static final UriMatcher URI_MATCHER;

    static {
        // match returns -1 for any URI not registered below.
        UriMatcher uriMatcher = new UriMatcher(-1);
        URI_MATCHER = uriMatcher;
        String str = ProfilesContract.AUTHORITY;
        uriMatcher.addURI(str, null, 1);
        uriMatcher.addURI(str, "with_last_description", 7);
        uriMatcher.addURI(str, "#", 2);
        uriMatcher.addURI(str, "#/attributes", 3);
        uriMatcher.addURI(str, "#/attributes/#", 4);
        uriMatcher.addURI(str, "#/status_descriptions", 5);
        uriMatcher.addURI(str, "#/status_descriptions/#", 6);
        HashMap hashMap = new HashMap<>();
        // Keys match ProfileCursor.COLUMNS; last_description is absent.
        PROFILE_PROJECTION = hashMap;
        hashMap.put("_id", "_id");
        hashMap.put("name", "name");
        hashMap.put("active", "active");
        hashMap.put("gg_number", "gg_number");
        hashMap.put("gg_login", "gg_login");
        hashMap.put("gg_password", "gg_password");
        hashMap.put("age", "age");
        hashMap.put("gender", "gender");
        hashMap.put("city", "city");
        hashMap.put("about", "about");
        hashMap.put("is_company", "is_company");
        hashMap.put("gg_status", "gg_status");
        hashMap.put("avatar_version", "avatar_version");
        hashMap.put("last_active", "last_active");
        hashMap.put("braledex_version", "braledex_version");
        hashMap.put("contact_list_version", "contact_list_version");
        hashMap.put("first_connection_after_login", "first_connection_after_login");
        hashMap.put("save_password", "save_password");
        hashMap.put("is_ai_bot_enabled", "is_ai_bot_enabled");
        HashMap hashMap2 = new HashMap<>();
        ATTRIBUTE_PROJECTION = hashMap2;
        hashMap2.put("_id", "_id");
        hashMap2.put("key", "key");
        hashMap2.put("value", "value");
        HashMap hashMap3 = new HashMap<>();
        STATUS_DESCRIPTION_PROJECTION = hashMap3;
        hashMap3.put("_id", "_id");
        hashMap3.put("value", "value");
        hashMap3.put("last_used", "last_used");
    }
}
