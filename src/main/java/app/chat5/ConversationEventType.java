package app.chat5;

/**
 * Kinds of conversation events. Declaration order fixes each constant's ordinal.
 */
public enum ConversationEventType {
    CONFERENCE_JOINED,
    CONFERENCE_LEFT,
    ARCHIVE_ON,
    ARCHIVE_OFF,
    ANONYMOUS_INTERLOCUTOR_SPOKE,
    ANONYMOUS_INTERLOCUTOR_LEFT;
}
