package db;

/**
 * Kind of a message attachment, as named by the "type" field of an attachment's JSON.
 */
public enum AttachmentType {
    FILE, LINK, IMAGE, VIDEO, UNKNOWN
}
