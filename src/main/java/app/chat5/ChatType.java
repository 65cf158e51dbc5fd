/*
 * Conversation kind; Conversation.getDisplayName switches on the ordinal, so reordering these
 * constants changes the names it builds.
 */
package app.chat5;

public enum ChatType {
    NORMAL,
    CONFERENCE;
}
