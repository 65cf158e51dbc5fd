package pl.pellefen.ui.drawer;

import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;

/** A drawer place of the older screens: the drawer section it opens and its group. */
public final class DrawerEntry {
	private final DrawerSection section;

	private DrawerEntry(DrawerSection section) {
		this.section = section;
	}

	/** The entry of a drawer place, or null when the drawer opens no screen for it. */
	public static DrawerEntry fromType(DrawerEntryType type) {
		for (DrawerSection section : DrawerSection.items) {
			if (section.type == type) {
				return new DrawerEntry(section);
			}
		}
		return null;
	}

	/** The entry whose screen the activity class is, or null. */
	public static DrawerEntry fromActivity(Class<?> activityClass) {
		for (DrawerSection section : DrawerSection.items) {
			if (section.activityClass == activityClass) {
				return new DrawerEntry(section);
			}
		}
		return null;
	}

	public DrawerGroup getGroup() {
		return section.type == DrawerEntryType.PREFERENCES ? DrawerGroup.SETTINGS : DrawerGroup.SCREENS;
	}

	public Class<?> getActivityClass() {
		return section.activityClass;
	}
}
