/*
 * The two lists a screen can show: interlocutors or chats.
 */
package app.contacts;

public enum ListMode {
    INTERLOCUTORS,
    CHATS
}
