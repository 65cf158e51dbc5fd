package app.chat5;

/**
 * Kind of one display piece of a message; MessagePartView picks its body view by the ordinal.
 */
public enum MessageKind {
    TEXT,
    PEEK,
    INTERNAL,
    NOTIFICATION,
    IMAGE,
    UNKNOWN,
    SMS
}
