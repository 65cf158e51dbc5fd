/*
 * Immutable tree node read from a JSON object, with a required name, an optional value and
 * optional nested items. Each nested item is parsed recursively into a further SettingItem.
 */
package pl.pellefen.preferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItem {
    public final String name;
    public final String value;
    public final ArrayList<SettingItem> items;

    public SettingItem(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when "name" is missing, so every node, nested ones
        // included, must carry a name.
        String string = jsonObject.getString("name");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.name = string;
        this.value = jsonObject.has("value") ? jsonObject.getString("value") : null;
        JSONArray optJSONArray = jsonObject.optJSONArray("items");
        // items stays null, not empty, when the key is absent or is not an array. An empty array
        // gives an empty list.
        ArrayList arrayList = null;
        if (optJSONArray != null) {
            arrayList = new ArrayList(optJSONArray.length());
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = optJSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                arrayList.add(new SettingItem(jSONObject));
            }
        }
        this.items = arrayList;
    }
}
