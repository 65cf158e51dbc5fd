/*
 * Names the two tabs that ListDataBinder can fill: conversations and contacts.
 */
package app.chatlist;

public enum ListTab {
    CHATS,
    CONTACTS
}
