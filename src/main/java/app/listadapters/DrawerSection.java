package app.listadapters;

import java.util.Arrays;
import java.util.List;

import pl.pellefen.aol.AOLActivity;
import pl.pellefen.braledex.BraledexActivity;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.gallery.ui.GalleryActivity;
import pl.pellefen.notificationcenter.NotificationCenterActivity;
import pl.pellefen.preferences.SettingsActivity;
import pl.pellefen.roulette.RouletteActivity;

/**
 * A drawer destination that is a screen: the entry type and the activity that shows it.
 */
public final class DrawerSection {
    public static final List<DrawerSection> items = Arrays.asList(
            new DrawerSection(DrawerEntryType.CONTACTS, ContactListActivity.class),
            new DrawerSection(DrawerEntryType.BRALEDEX, BraledexActivity.class),
            new DrawerSection(DrawerEntryType.ROULETTE, RouletteActivity.class),
            new DrawerSection(DrawerEntryType.GALLERY, GalleryActivity.class),
            new DrawerSection(DrawerEntryType.NOTIFICATION_CENTER, NotificationCenterActivity.class),
            new DrawerSection(DrawerEntryType.ARCHIVE, AOLActivity.class),
            new DrawerSection(DrawerEntryType.PREFERENCES, SettingsActivity.class));

    public final DrawerEntryType type;
    public final Class<?> activityClass;

    /** The row handlers an older drawer list looks up by entry type (banners, contacts, footer): this drawer has none. */
    public static final kotlin.Lazy<DrawerSection> adsBanner = kotlin.LazyKt.lazyOf(null), notificationsBanner = adsBanner,
            updateBanner = adsBanner, creditBanner = adsBanner, adblockBanner = adsBanner, androidAutoBanner = adsBanner,
            contact = adsBanner, contactGroup = adsBanner, footer = adsBanner;

    public DrawerSection(DrawerEntryType type, Class<?> activityClass) {
        this.type = type;
        this.activityClass = activityClass;
    }

    /** The section of the type, or null for entries that open no screen (help, logout). */
    public static DrawerSection of(DrawerEntryType type) {
        for (DrawerSection section : items) {
            if (section.type == type) return section;
        }
        return null;
    }
}
