/*
 * Builds an immutable archived-message record from one JSON object. Message id, type, sent time,
 * sender type and sender id are required, while content, affected user, membership change and file
 * name become null when their keys are absent. Any failure, including a missing required key,
 * leaves the constructor through rethrow as the original exception.
 */
package app.conversation;

import org.json.JSONObject;

public final class ArchiveMessage {

    public final String messageId;
    public final int messageType;
    public final long sentTime;
    public final int senderType;
    public final String senderId;
    public final String content;
    public final String affectedUser;
    public final Integer membershipChange;
    public final String fileName;

    public ArchiveMessage(JSONObject json) {
        try {
            String messageId = json.getString("ggMessageID");
            this.messageId = messageId;
            this.messageType = json.getInt("messageType");
            this.sentTime = json.getLong("sentTime");
            this.senderType = json.getInt("senderType");
            String senderId = json.getString("senderID");
            this.senderId = senderId;
            this.content = json.has("content") ? json.getString("content") : null;
            this.affectedUser = json.has("affectedUser") ? json.getString("affectedUser") : null;
            // Boxed so that an absent key stays null and is not confused with a change value of 0.
            this.membershipChange = json.has("membershipChange") ? Integer.valueOf(json.getInt("membershipChange")) : null;
            this.fileName = json.has("fileName") ? json.getString("fileName") : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked JSON exceptions on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the original throwable escapes as
        // it is; the RuntimeException return type only lets callers write throw rethrow(...) so
        // the catch block ends abruptly.
        throw (T) thrown;
    }
}
