/*
 * Parses a chat sync response into a list of entries whose element type depends on a kind code.
 * Kind 1 reads an "interlocutors" array into Interlocutor objects. Any other kind reads
 * "conversationsInfo" into InterlocutorConversations. When the array key is absent, entries stays
 * null rather than becoming an empty list.
 */
package app.conversation;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSync extends ChatItem {
    public final ArrayList entries;

    /**
     * optJSONArray returns null for a missing or non-array key, so entries is null in that case.
     * An element that is not a JSON object makes getJSONObject throw JSONException out of the
     * constructor.
     */
    public ChatSync(int kind, JSONObject json) throws JSONException {
        super(json);
        switch (kind) {
            case 1: {
                JSONArray resultsJson = json.optJSONArray("interlocutors");
                ArrayList parsed = null;
                if (resultsJson != null) {
                    ArrayList<Interlocutor> result = new ArrayList<>(resultsJson.length());
                    int length = resultsJson.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = resultsJson.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        result.add(new Interlocutor(jsonObject));
                    }
                    parsed = result;
                }
                this.entries = parsed;
                break;
            }
            // Every kind other than 1, including 0 and negative values, takes this branch.
            default: {
                JSONArray resultsJson = json.optJSONArray("conversationsInfo");
                ArrayList parsed = null;
                if (resultsJson != null) {
                    ArrayList<InterlocutorConversations> result = new ArrayList<>(resultsJson.length());
                    int length = resultsJson.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = resultsJson.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        result.add(new InterlocutorConversations(jsonObject));
                    }
                    parsed = result;
                }
                this.entries = parsed;
                break;
            }
        }
    }
}
