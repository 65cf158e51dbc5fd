package interlocutorevents;

/** What an interlocutor event row stands for: a chat with a number, a group chat session, or a notification. */
public enum InterlocutorEventKind {
    CHAT_NUMBER,
    CHAT_SESSION,
    HUGGA_NOTIFICATION
}
