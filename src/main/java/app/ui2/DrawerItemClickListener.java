package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.braledex.ui.BraledexResultItem;
import app.chat.ChatIntents;
import app.drawer.BillingStatusItem;
import app.drawer.ProfileHeaderItem;
import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import app.listadapters.NavigationItem;
import app.listadapters.StatusItem;
import app.util4.AppHelpers;
import app.util6.AppUtils;
import interlocutorevents.InterlocutorEventItem;
import interlocutorevents.InterlocutorEventKind;
import pl.pellefen.billing.BillingActivity;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.profiles.ui.MyProfileActivity;

/**
 * Picks a row of the navigation drawer (kind 0): a status row sets the profile's status, the header
 * opens the profile, the premium row the purchase screen, and a navigation row its screen, help or
 * logout. The drawer list closes after each pick. Kind 2 picks a row of the interlocutor events
 * list (fragment): its chat opens. Kind 3 picks a row of the people search's results (fragment): the
 * person's contact card opens from the directory entry.
 */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final MainDrawerActivity activity;
    public final androidx.fragment.app.Fragment fragment;

    public DrawerItemClickListener(int kind, MainDrawerActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = null;
    }

    public DrawerItemClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            openEvent((InterlocutorEventItem) parent.getItemAtPosition(position));
            return;
        }
        if (kind == 3) {
            // the list's header (the search form) and ad rows are no person
            Object row = parent.getItemAtPosition(position);
            if (row instanceof BraledexResultItem) {
                AppHelpers.openContactCard(fragment.requireContext(), 0, 0L, ((BraledexResultItem) row).braledexItem, false);
            }
            return;
        }
        MainDrawerActivity host = activity;
        Object item = parent.getItemAtPosition(position);
        host.getDrawerLayout().closeDrawer(host.getDrawerListView());
        if (item instanceof StatusItem) {
            ((StatusItem) item).apply(host);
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

    /** A chat row opens its chat (a group chat by its shortcut id); a notification row the notification center. */
    private void openEvent(InterlocutorEventItem event) {
        android.content.Context context = fragment.requireContext();
        Intent intent;
        if (event.kind == InterlocutorEventKind.CHAT_NUMBER) {
            intent = ChatIntents.createConversationIntent(context, event.target);
        } else if (event.kind == InterlocutorEventKind.CHAT_SESSION) {
            intent = ChatIntents.createConversationIntent(context, 0);
            intent.putExtra(args.ChatArguments.SHORTCUT_ID, "conference_" + event.chatId);
        } else {
            intent = new Intent(context, pl.pellefen.notificationcenter.NotificationCenterActivity.class);
        }
        context.startActivity(intent);
    }

    /** Opens a drawer screen; every screen but the contact list replaces the one it was opened from. */
    private static void open(Activity host, Class<?> screen) {
        AppUtils.startWithTransition(host, screen);
        if (!(host instanceof ContactListActivity)) {
            host.finish();
        }
    }
}
