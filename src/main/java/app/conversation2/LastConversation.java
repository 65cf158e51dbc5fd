/*
 * Immutable record built from a JSON object; the constructor throws JSONException if any of its
 * three keys is missing or has the wrong type.
 */
package app.conversation2;

import app.crash.CrashReporter;
import app.loader.ChatLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class LastConversation {

    public final long lastMessageTime;
    public final int interlocutorType;
    public final String interlocutorId;

    public LastConversation(JSONObject params) throws JSONException {
        interlocutorType = params.getInt("interlocutorType");
        lastMessageTime = params.getLong("lastMessageTime");
        interlocutorId = params.getString("interlocutorID");
    }

    public final long getInterlocutorUin() {
        // Only interlocutor type 2 carries a uin; other types give 0, and so do IDs that fail to
        // parse, which are also reported to CrashReporter.
        if (interlocutorType != 2) {
            return 0;
        }

        try {
            return ChatLoader.parseUin(interlocutorId);
        } catch (NumberFormatException ex) {
            CrashReporter.logThrowable(ex);
            return 0;
        }
    }
}
