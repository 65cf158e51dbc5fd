/*
 * Wraps a profiles query cursor and resolves each needed column position once, at construction, so
 * readers use the public index fields instead of looking names up per row. COLUMNS lists the
 * profile columns, and the index fields stay fixed for the wrapped cursor's shape.
 */
package app.profiles;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class ProfileCursor extends CursorWrapper {
    /**
     * Same names as the keys of ProfilesUriMatcher.PROFILE_PROJECTION; last_description is not
     * among them.
     */
    public static final String[] COLUMNS = {"_id", "name", "gg_number", "gg_login", "gg_password", "active", "gg_status", "avatar_version", "last_active", "braledex_version", "age", "gender", "city", "about", "is_company", "contact_list_version", "first_connection_after_login", "save_password", "is_ai_bot_enabled"};

    public final int idColumn;

    public final int nameColumn;

    public final int ggNumberColumn;

    public final int ggPasswordColumn;

    public final int ageColumn;

    public final int genderColumn;

    public final int cityColumn;

    public final int aboutColumn;

    public final int isCompanyColumn;

    public final int ggStatusColumn;

    public final int avatarVersionColumn;

    public final int braledexVersionColumn;

    public final int contactListVersionColumn;

    public final int firstConnectionAfterLoginColumn;

    public final int savePasswordColumn;

    public final int aiBotEnabledColumn;

    public final int lastDescriptionColumn;

    /**
     * Only _id is mandatory: getColumnIndexOrThrow throws IllegalArgumentException when it is
     * absent, while every other lookup yields -1 for a missing column, so a reader must check an
     * index before using it.
     */
    public ProfileCursor(Cursor cursor) {
        super(cursor);
        this.idColumn = cursor.getColumnIndexOrThrow("_id");
        this.nameColumn = cursor.getColumnIndex("name");
        cursor.getColumnIndex("active");
        this.ggNumberColumn = cursor.getColumnIndex("gg_number");
        cursor.getColumnIndex("gg_login");
        this.ggPasswordColumn = cursor.getColumnIndex("gg_password");
        this.ageColumn = cursor.getColumnIndex("age");
        this.genderColumn = cursor.getColumnIndex("gender");
        this.cityColumn = cursor.getColumnIndex("city");
        this.aboutColumn = cursor.getColumnIndex("about");
        this.isCompanyColumn = cursor.getColumnIndex("is_company");
        this.ggStatusColumn = cursor.getColumnIndex("gg_status");
        this.avatarVersionColumn = cursor.getColumnIndex("avatar_version");
        cursor.getColumnIndex("last_active");
        this.braledexVersionColumn = cursor.getColumnIndex("braledex_version");
        this.contactListVersionColumn = cursor.getColumnIndex("contact_list_version");
        this.firstConnectionAfterLoginColumn = cursor.getColumnIndex("first_connection_after_login");
        this.savePasswordColumn = cursor.getColumnIndex("save_password");
        this.aiBotEnabledColumn = cursor.getColumnIndex("is_ai_bot_enabled");
        // Stays -1 unless the wrapped cursor has a last_description column, which COLUMNS does not
        // list.
        this.lastDescriptionColumn = cursor.getColumnIndex("last_description");
    }
}
