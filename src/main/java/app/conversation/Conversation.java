/*
 * Holds one archived conversation's id, preview text, and begin and end times read from JSON, and
 * converts it into a ContactChat for a given ContactGroup.
 */
package app.conversation;

import app.chat5.ChatType;

import chat.ContactChat;
import chat.ContactGroup;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class Conversation {
    public final long beginTime;
    public final String contentPreview;
    public final String conversationId;
    public final long endTime;

    /**
     * A missing key or a wrongly typed value raises JSONException, which is rethrown unchecked so
     * callers need not declare it.
     */
    public Conversation(JSONObject json) {
        try {
            this.conversationId = json.getString("conversationID");
            this.contentPreview = json.getString("contentPreview");
            this.beginTime = json.getLong("beginTime");
            this.endTime = json.getLong("endTime");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final ContactChat toConversation(ContactGroup contact) {
        Intrinsics.checkNotNullParameter(contact, "aolContact");
        // A contact type of 2 marks a conference; every other type is treated as a normal chat.
        ChatType type = contact.type == 2 ? ChatType.CONFERENCE : ChatType.NORMAL;
        // Both times are multiplied by 1000 before being handed on, so a stored 1700 becomes
        // 1700000.
        long beginTime = this.beginTime * 1000;
        long endTime = this.endTime * 1000;
        String contentPreview = this.contentPreview;
        String conversationId = this.conversationId;
        return new ContactChat(conversationId, type, beginTime, endTime, contentPreview, contact);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
