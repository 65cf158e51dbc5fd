package app.listadapters;

/**
 * The view types of the drawer rows; the ordinal is the list's item view type.
 */
public enum ChatSearcher {
    PROFILE_HEADER,
    STATUS_ITEM,
    DIVIDER,
    NAVIGATION_ITEM,
    BILLING_ITEM
}
