/*
 * Reads one interlocutor from JSON: type, id and last conversation end time are required and make
 * the constructor throw JSONException when missing or of the wrong type, while participants stays
 * null when its key is absent.
 */
package app.conversation;

import org.json.JSONException;
import org.json.JSONObject;

public final class Interlocutor  {

    public final int interlocutorType;
    public final String interlocutorId;
    public final long lastConversationEndTime;
    public final String participants;

    public Interlocutor(JSONObject json) throws JSONException {
        this.interlocutorType = json.getInt("interlocutorType");
        String interlocutorId = json.getString("interlocutorID");
        this.interlocutorId = interlocutorId;
        this.lastConversationEndTime = json.getLong("lastConversationEndTime");
        this.participants = json.has("participants") ? json.getString("participants") : null;
    }
}
