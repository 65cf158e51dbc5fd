package handlers;

import app.notifications.NotificationCenter;
import app.notifications.NotificationState;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applies notification states sent by the server: each item names a notification ("id") and its
 * new state ("state", a state label such as NS_READ, or its code).
 */
public final class NotificationStateTask implements Runnable {
    public final int kind;
    public final JSONArray items;
    public final NotificationCenter center;

    public NotificationStateTask(int kind, JSONArray items, NotificationCenter center) {
        this.kind = kind;
        this.items = items;
        this.center = center;
    }

    @Override
    public void run() {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            var notification = center.findNotification(item.optString("id", null));
            NotificationState state = stateOf(item.opt("state"));
            if (notification != null && state != null) {
                center.setNotificationState(notification, state);
            }
        }
    }

    static NotificationState stateOf(Object value) {
        for (NotificationState state : NotificationState.values()) {
            if (state.label.equals(value) || (value instanceof Number && ((Number) value).intValue() == state.code)) {
                return state;
            }
        }
        return null;
    }
}
