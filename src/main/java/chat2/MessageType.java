/*
 * Kinds of Message2; createViewModels builds one view per kind and splits only TEXT by parts.
 */
package chat2;

public enum MessageType {
    TEXT,
    NOTIFICATION,
    IMAGE,
    INTERNAL_EVENT,
    SMS
}
