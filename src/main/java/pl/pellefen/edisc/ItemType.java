package pl.pellefen.edisc;

/** Whose tree an item belongs to: the user's own, one shared through a symlink, or a direct link. */
public enum ItemType {
    USER,
    SYMLINK,
    DIRECT_LINK
}
