package pl.pellefen.preferences;

/**
 * Sort orders for the contact list.
 */
public enum ContactSortOrder {
    /**
     * Renaming a constant changes name() and valueOf; reordering changes ordinal().
     */
    AVAILABILITY,
    MESSAGE_TIMESTAMP,
    ALPHABETICAL,
}
