package pl.pellefen.edisc;

/** Where a file item was found: a direct link posted in a chat. */
public enum FileOrigin {
    DIRECT_LINK
}
