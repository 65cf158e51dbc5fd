package app.listadapters;

/**
 * The places the drawer navigates to.
 */
public enum DrawerEntryType {
    CONTACTS,
    BRALEDEX,
    ROULETTE,
    GALLERY,
    NOTIFICATION_CENTER,
    ARCHIVE,
    PREFERENCES,
    HELP,
    LOGOUT
}
