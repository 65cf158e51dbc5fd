/*
 * Parses one interlocutor's group of archived conversations from JSON into a list of Conversation
 * objects.
 */
package app.conversation;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InterlocutorConversations {
    public final ArrayList conversations;

    public InterlocutorConversations(JSONObject json) throws JSONException {
        // interlocutorType and interlocutorID are read only so that a missing or mistyped key
        // throws JSONException; their values are not kept.
        json.getInt("interlocutorType");
        Intrinsics.checkNotNullExpressionValue(json.getString("interlocutorID"), "getString(...)");
        // conversations is required; an absent key throws.
        JSONArray jsonArray = json.getJSONArray("conversations");
        ArrayList<Conversation> result = new ArrayList<>(jsonArray.length());
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
            result.add(new Conversation(jsonObject));
        }
        this.conversations = result;
    }
}
