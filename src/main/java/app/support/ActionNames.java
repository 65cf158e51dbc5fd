/*
 * Groups static helpers that share no state apart from the public unblockIcon field. The SQLite
 * part runs asset scripts through splitStatements and removes triggers in prepareUpgrade. The
 * other database methods pass straight through to SQLiteDatabase or SQLiteQueryBuilder. Text is
 * cleaned by trim and then NFC, and parseTemplateSet turns JSON into a TemplateSet.
 */
package app.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import app.timing2.TimeUnit2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.notifications.templates.DictTemplate;
import pl.pellefen.notifications.templates.Placeholders;
import pl.pellefen.notifications.templates.Template;
import pl.pellefen.notifications.templates.TemplateSet;
import pl.pellefen.notifications.templates.TemplateType;
import pl.pellefen.notifications.templates.TextTemplate;
import pl.pellefen.notifications.templates.UserTemplate;

/**
 * The app's shared helpers: intent action names, text clean-up, SQLite calls and theme look-ups.
 */
public final class ActionNames {
    /** The unblock icon, built once by the gallery's icon content. */
    public static vector.Icon unblockIcon;

    /** An icon action (Compose stand-in): a node with its label; a click runs onClick while enabled. */
    public static void ActionIcon(j8.a_2 onClick, Object icon, String label, Object modifier, boolean enabled, Object composer, int changed, int defaults) {
        // onClick is replaced by null only when enabled is false and bit 16 of defaults is clear.
        // For example, enabled false with defaults 0 passes null, while enabled false with
        // defaults 16 still passes onClick.
        runtime.Composer c = (runtime.Composer) composer;
        // default bit 16: enabled was left to its default, true
        node.UiNodes.clickable(c, modifier, enabled || (defaults & 16) != 0 ? onClick : null, () -> node.UiNodes.leaf(c, null, label));
    }

    public static void ActionButton(j8.a_2 onClick, Object icon, String label, Object modifier, boolean enabled, Object composer, int changed, int defaults) {
        ActionIcon(onClick, icon, label, modifier, enabled, composer, changed, defaults);
    }
    /**
     * of, qualify, action and actionName all prepend this prefix the same way, e.g. of("SEND")
     * yields the prefix followed by SEND. A null name gives the prefix followed by the text null.
     */
    private static final String ACTION_PREFIX = "pl.pellefen.intent.action.";

    private ActionNames() {
    }

    public static String of(String name) {
        return ACTION_PREFIX + name;
    }

    public static String qualify(String name) {
        return ACTION_PREFIX + name;
    }

    public static String action(String name) {
        return ACTION_PREFIX + name;
    }

    public static String actionName(String name) {
        return ACTION_PREFIX + name;
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Normalizer.normalize throws NullPointerException on null, so a possibly null value needs
     * orEmpty first.
     */
    public static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    /** Text from the server as shown: trimmed, in composed (NFC) form. */
    public static String sanitize(String s) {
        return normalize(trim(s).toString());
    }

    public static CharSequence trim(CharSequence s) {
        // start and end close in from both ends. For "  ", start ends at 2 and end stays at 1, so
        // subSequence(2, 2) is empty. For empty input, end starts at -1, giving subSequence(0, 0).
        int start = 0, end = s.length() - 1;
        while (start <= end && isWhitespace(s.charAt(start))) start++;
        while (end >= start && isWhitespace(s.charAt(end))) end--;
        return s.subSequence(start, end + 1);
    }

    private static boolean isWhitespace(char c) {
        // isSpaceChar adds the no-break spaces that Character.isWhitespace leaves out, so U+00A0
        // at either end is also trimmed.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void logException(Throwable t) {
        Log.e("PelleFen", t.getMessage(), t);
    }

    public static long convertUnit(long value, TimeUnit2 from, TimeUnit2 to) {
        return to.timeUnit.convert(value, from.timeUnit);
    }

    /** Runs each statement of an SQL file from the assets; a trigger body runs as one statement. */
    public static void executeSqlFile(Context context, SQLiteDatabase db, String assetPath) {
        // Lines whose trimmed text starts with two dashes are skipped whole. Other lines are kept
        // untrimmed with a newline added, so a comment that follows code on the same line stays in
        // the text.
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String t = line.trim();
                if (t.startsWith("--")) continue;
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read or close failure is rethrown unchecked with the asset path. No statement has
            // run by then, because execution starts only after the whole file is read.
            throw new RuntimeException("Couldn't read " + assetPath, e);
        }
        // Each statement runs in its own execSQL call and no transaction is opened here. A failing
        // statement throws and leaves the earlier ones applied unless the caller wraps the call in
        // a transaction.
        for (String statement : splitStatements(text.toString())) {
            db.execSQL(statement);
        }
    }

    static List<String> splitStatements(String sql) {
        List<String> out = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int depth = 0;
        // The -1 limit keeps trailing empty parts, which later trim to empty and are skipped.
        // split removes every semicolon, so one is put back whenever a part ends inside a block.
        for (String part : sql.split(";", -1)) {
            current.append(part);
            String upper = part.toUpperCase();
            // Upper-casing makes the whole-word match case-insensitive. Example: "CREATE TRIGGER t
            // AFTER INSERT ON a BEGIN UPDATE b SET x = 1; END;" splits into three parts. The first
            // has BEGIN, giving depth 1, so a semicolon is appended. The second, " END", brings
            // depth to 0, so both parts go out as one statement. The empty third part is dropped.
            depth += count(upper, "\\bBEGIN\\b") + count(upper, "\\bCASE\\b") - count(upper, "\\bEND\\b");
            if (depth > 0) {
                current.append(';');
                continue;
            }
            String statement = current.toString().trim();
            if (!statement.isEmpty()) out.add(statement);
            current.setLength(0);
            // Resetting to 0 also clears a negative depth left by an unmatched END, so it cannot
            // hold back the statements that follow.
            depth = 0;
        }
        return out;
    }

    private static int count(String s, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(s);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    /** Drops the triggers, so that an upgrade step can rebuild the tables they watch. */
    public static void prepareUpgrade(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // Names are read into a list and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is still being read.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"trigger"})) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        // Each name is double-quoted with inner quotes doubled, e.g. a"b becomes "a""b". IF EXISTS
        // keeps a repeated call from failing.
        for (String name : names) db.execSQL("DROP TRIGGER IF EXISTS \"" + name.replace("\"", "\"\"") + "\"");
    }

    public static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    public static int clearTable(SQLiteDatabase db, String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public static int delete(SQLiteDatabase db, String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public static int dbDelete(SQLiteDatabase db, String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public static int updateTable(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public static int update(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public static int dbUpdate(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    /**
     * insert and dbInsert pass null as the null-column hack and return the new row id, or -1 when
     * SQLiteDatabase.insert fails.
     */
    public static long insert(SQLiteDatabase db, String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    public static long dbInsert(SQLiteDatabase db, String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    public static Cursor query(SQLiteDatabase db, SQLiteQueryBuilder builder, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        return builder.query(db, projection, selection, args, null, null, sortOrder, limit);
    }

    public static Cursor dbQuery(SQLiteDatabase db, SQLiteQueryBuilder builder, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        return builder.query(db, projection, selection, args, null, null, sortOrder, limit);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows attribute references to the final value. When the theme has no
        // such attribute the result is null rather than an empty TypedValue.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveAttributeOrThrow(Context context, int attr, String owner) {
        TypedValue value = resolveAttribute(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(owner + " requires a value for the " + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /**
     * One notification template set: name, description and its templates (type text, user, dict or
     * any other for plain text). A %type.n% placeholder in the description stands for the n-th
     * template (from 0), which must be of that type; it becomes that template's format argument.
     */
    public static TemplateSet parseTemplateSet(JSONObject json) throws JSONException {
        JSONArray items = json.getJSONArray("templates");
        ArrayList<Template> templates = new ArrayList<>(items.length());
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String type = item.getString("type");
            String name = item.optString("name", type);
            if (type.equals(TemplateType.TEXT.label)) {
                templates.add(new TextTemplate(name, item.optString("objectField", null), item.getString("textField"), item.optInt("maxWords", 0)));
            } else if (type.equals(TemplateType.USER.label)) {
                templates.add(new UserTemplate(name, item.getString("idField"), item.getString("nickField")));
            } else if (type.equals(TemplateType.DICT.label)) {
                templates.add(new DictTemplate(name, item.getString("dictName"), item.getString("idField"), item.optString("extra", null), item.getInt("index")));
            } else {
                templates.add(new Template(name, TemplateType.UNKNOWN));
            }
        }
        Matcher matcher = Placeholders.PLACEHOLDER_PATTERN.matcher(json.getString("description"));
        StringBuffer description = new StringBuffer();
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(2));
            // The bounds check comes before get, so an index past the end of the list throws
            // JSONException rather than IndexOutOfBoundsException.
            if (index >= templates.size() || !templates.get(index).type.label.equals(matcher.group(1))) {
                throw new JSONException("No " + matcher.group(1) + " template at " + index);
            }
            // Format arguments count from 1, so index 0 becomes %1$s and index 2 becomes %3$s. The
            // dollar sign is escaped because appendReplacement reads $ as a group reference.
            matcher.appendReplacement(description, "%" + (index + 1) + "\\$s");
        }
        matcher.appendTail(description);
        return new TemplateSet(json.getString("name"), description.toString(), templates);
    }
}
