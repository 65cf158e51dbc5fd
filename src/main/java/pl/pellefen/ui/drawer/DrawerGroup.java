package pl.pellefen.ui.drawer;

/** The groups of drawer places: the account's screens, and the settings and help below them. */
public enum DrawerGroup {
	SCREENS,
	SETTINGS
}
