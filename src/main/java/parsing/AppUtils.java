package parsing;

import android.util.SparseArray;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.notifications.templates.Dictionary;

/** Reads the dictionaries of the notification templates. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A dictionary answer: {"result": {"version": n, "entries": {"index": "text", ...}}} (the
     * result wrapper may be left out).
     */
    public static Dictionary parseTemplates(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject dictionary = root.has("result") ? root.getJSONObject("result") : root;
        JSONObject entries = dictionary.getJSONObject("entries");
        SparseArray<String> values = new SparseArray<>(entries.length());
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                values.put(Integer.parseInt(key), entries.getString(key));
            } catch (NumberFormatException e) {
                throw new JSONException("Dictionary index is not a number: " + key);
            }
        }
        return new Dictionary(values, dictionary.getInt("version"));
    }
}
