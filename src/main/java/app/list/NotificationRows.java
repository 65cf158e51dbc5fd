package app.list;

import android.content.Context;

import app.notifications.Notification2;
import profile.ProfileContext;

/** Chat-list rows made from the profile's notifications. */
public final class NotificationRows {
    private NotificationRows() {
    }

    /**
     * The row of a notification, reusing oldItem when there is one. Its matchId is the payload's
     * "cid" (the CID position of the contact it is about, -1 without one); a "cid" that is not a
     * number throws NumberFormatException, an IllegalArgumentException.
     */
    public static InterlocutorEventItem from(Context context, ProfileContext profileContext,
            InterlocutorEventItem oldItem, Notification2 notification) {
        Object cid = notification.payload instanceof java.util.Map ? ((java.util.Map) notification.payload).get("cid") : null;
        int matchId = cid == null ? -1 : Integer.parseInt(cid.toString());
        InterlocutorEventItem item = oldItem != null ? oldItem
                : new InterlocutorEventItem(ItemKind.NOTIFICATION, -1, matchId, 0L, notification.id);
        item.matchId = matchId;
        item.title = notification.text != null ? notification.text : "";
        item.preview = notification.body != null ? notification.body : "";
        item.lastMessageIncoming = true;
        item.unreadCount = notification.isRead ? 0 : 1;
        item.lastActivity = notification.timestamp;
        return item;
    }
}
