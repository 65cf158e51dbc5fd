package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.drawer.BillingStatusItem;
import app.drawer.ProfileHeaderItem;
import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import app.listadapters.NavigationItem;
import app.listadapters.StatusItem;
import app.util6.AppUtils;
import pl.pellefen.billing.BillingActivity;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.profiles.ui.MyProfileActivity;

/**
 * Picks a row of the navigation drawer (kind 0): a status row sets the profile's status, the header
 * opens the profile, the premium row the purchase screen, and a navigation row its screen, help or
 * logout. The drawer list closes after each pick.
 */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final MainDrawerActivity activity;

    public DrawerItemClickListener(int kind, MainDrawerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainDrawerActivity host = activity;
        Object item = parent.getItemAtPosition(position);
        host.getDrawerLayout().closeDrawer(host.getDrawerListView());
        if (item instanceof StatusItem) {
            ((StatusItem) item).apply();
            ((BaseAdapter) host.drawerAdapter).notifyDataSetChanged();
        } else if (item instanceof ProfileHeaderItem) {
            open(host, MyProfileActivity.class);
        } else if (item instanceof BillingStatusItem) {
            open(host, BillingActivity.class);
        } else if (item instanceof NavigationItem) {
            DrawerEntryType type = ((NavigationItem) item).getListener();
            if (type == DrawerEntryType.LOGOUT) {
                host.logout(false);
            } else if (type == DrawerEntryType.HELP) {
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.getString(pl.pellefen.R.string.help_url))));
            } else {
                DrawerSection section = DrawerSection.of(type);
                if (section != null && section.activityClass != host.getClass()) {
                    open(host, section.activityClass);
                }
            }
        }
    }

    /** Opens a drawer screen; every screen but the contact list replaces the one it was opened from. */
    private static void open(Activity host, Class<?> screen) {
        AppUtils.startWithTransition(host, screen);
        if (!(host instanceof ContactListActivity)) {
            host.finish();
        }
    }
}
