package pl.pellefen.ui.drawer;

import app.listadapters.DrawerEntryType;

/** A clicked row of the older screens' drawer: the place it stands for. */
public final class DrawerItem {
	public final DrawerEntryType type;

	public DrawerItem(DrawerEntryType type) {
		this.type = type;
	}
}
