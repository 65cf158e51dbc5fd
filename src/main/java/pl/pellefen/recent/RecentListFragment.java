/*
 * Shows the registry's notifications in a ListView and keeps them current while the fragment is
 * started. onCreateView takes the registry from the hosting activity, which must implement
 * ProfilesHost. onStart registers the fragment as a listener and reloads at once, and onStop
 * unregisters it. Each reload replaces the whole list and notifies the adapter, which inflates or
 * reuses rows and binds them.
 */
package pl.pellefen.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.pellefen.R;
import pl.pellefen.notifications.Notification;
import pl.pellefen.notifications.NotificationListener;
import pl.pellefen.notifications.NotificationRegistry;
import pl.pellefen.profiles.ProfilesHost;
import pl.pellefen.recent.notifications.NotificationListItemView;
import pl.pellefen.ui.BaseFragment;

/** The signed-in profile's recent notifications, a NotificationListItemView row each; the list follows the registry's changes. */
public class RecentListFragment extends BaseFragment implements NotificationListener {
    private NotificationRegistry registry;
    private List<Notification> notifications = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return notifications.size();
        }

        @Override
        public Notification getItem(int position) {
            return notifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is the id, so an id belongs to a place in the list and not to a
            // notification across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and the cast requires the inflated layout's root
            // to be a NotificationListItemView.
            NotificationListItemView row = (NotificationListItemView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_notification_list_item, parent, false));
            row.bind(getItem(position));
            return row;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registry = ((ProfilesHost) requireActivity()).getComponents().getNotificationRegistry();
        ListView list = new ListView(requireActivity());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        registry.register(this);
        // Reloads at once because changes made while the fragment was stopped reached no listener.
        onNotificationsChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        registry.unregister(this);
    }

    @Override
    public void onNotificationsChanged() {
        // The adapter reads this field, so it must be assigned before notifyDataSetChanged for the
        // redraw to use the new list.
        notifications = registry.getNotifications();
        adapter.notifyDataSetChanged();
    }
}
