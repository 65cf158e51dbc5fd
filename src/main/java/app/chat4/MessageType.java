package app.chat4;

/**
 * What the message-type dialog tells: a message this version can't show, an update of the app
 * that is available, a feature this version doesn't support (the dialog's "messageType" argument
 * is the ordinal).
 */
public enum MessageType {
    UNSUPPORTED,
    UPDATE_AVAILABLE,
    FEATURE_UNSUPPORTED;

    public static final enums.EntryList entries = new enums.EntryList(values());
}
