/*
 * Parses a conversations-info JSON object into lists of conversations with messages and of message
 * attachments, after ChatItem's constructor has consumed the same object. Each list is null when
 * its key is missing or not an array, so callers must tell absent (null) from present but empty
 * (empty list). Any parse failure leaves through rethrow as the original exception.
 */
package app.conversation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConversationsInfo extends ChatItem {

    public final ArrayList conversations;
    public final ArrayList attachments;

    public ConversationsInfo(JSONObject json) {
        super(json);
        try {
            ArrayList conversationList;
            Object attachmentList;
            // optJSONArray returns null for a missing key or a non-array value instead of
            // throwing.
            JSONArray conversationsArray = json.optJSONArray("conversations");
            if (conversationsArray != null) {
                // Capacity is preset to the array length; three entries give a list of three
                // ConversationWithMessages in source order.
                ArrayList items = new ArrayList(conversationsArray.length());
                int length = conversationsArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws when an element is not an object, so one bad element
                    // fails the whole construction rather than being skipped.
                    JSONObject item = conversationsArray.getJSONObject(i);
                    items.add(new ConversationWithMessages(item));
                }
                conversationList = items;
            } else {
                conversationList = null;
            }
            this.conversations = conversationList;
            JSONArray attachmentsArray = json.optJSONArray("attachments");
            if (attachmentsArray != null) {
                attachmentList = new ArrayList(attachmentsArray.length());
                int length2 = attachmentsArray.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject item = attachmentsArray.getJSONObject(i2);
                    ((ArrayList) attachmentList).add(new MessageAttachment(item));
                }
            } else {
                attachmentList = null;
            }
            this.attachments = (ArrayList) attachmentList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked JSON exceptions on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
