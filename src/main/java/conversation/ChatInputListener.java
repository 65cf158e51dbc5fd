package conversation;

/**
 * Told by the chat input area of a message to send and of typing.
 */
public interface ChatInputListener {
    void onSendMessage(String message);

    void notifyTypingMessageUpdate(String message);

    void notifyStartTyping();
}
