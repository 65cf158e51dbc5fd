package extras;

/**
 * Media attached to a chat participant (chat2.Conversation.media).
 */
public final class ConversationExtra {
}
