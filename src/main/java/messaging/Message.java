package messaging;

import app.chat5.Conversation;
import app.chat5.Member;
import chat2.Message2;
import chat2.MessageType;

/**
 * A chat message under the name the older chat model extends (the app's message).
 */
public abstract class Message extends Message2 {
    public Message(MessageType type, long timestamp, String body, Member sender, Conversation chat) {
        super(type, timestamp, body, sender, chat);
    }
}
