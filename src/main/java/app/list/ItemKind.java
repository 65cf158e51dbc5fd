package app.list;

/** What a chat list row stands for: a one-to-one chat, a conference, or a notification. */
public enum ItemKind {
    CHAT,
    CONFERENCE,
    NOTIFICATION
}
