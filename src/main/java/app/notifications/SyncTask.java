/*
 * Runnable that applies a JSON array of notifications to a NotificationCenter after calling
 * templates.ensureVersion with the generation. Kind 0 parses each item and passes it to
 * buildNotification. Other kinds run a full sync: items are sorted by timestamp and then id, and
 * those with unseen ids are built. Each existing notification then takes its match's state, or
 * DELETED when it has no match. Finally updateAllStates is called with RELEASED and RECEIVED.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.CrashReporter;
import app.util5.ImageUtils;

public final class SyncTask implements Runnable {
    public final int kind;
    public final NotificationCenter manager;
    public final int generation;
    public final JSONArray items;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NotificationCenter fetcher = this.manager;
                fetcher.templates.ensureVersion(this.generation);
                JSONArray array = this.items;
                int len = array.length();
                // Kind 0 does not check ids against existing notifications. A failed item is
                // logged and the loop continues.
                for (int i = 0; i < len; i++) {
                    try {
                        JSONObject item = array.getJSONObject(i);
                        Notification2 notification = ImageUtils.parseNotification(item, fetcher);
                        fetcher.buildNotification(notification, item);
                    } catch (JSONException e) {
                        CrashReporter.logThrowable(e);
                    }
                }
                break;
            default:
                final NotificationCenter manager = this.manager;
                manager.templates.ensureVersion(this.generation);

                // Existing notifications keyed by id; if two share an id, the later list entry
                // replaces the earlier in the map.
                final CopyOnWriteArrayList originalArray = manager.getNotifications();
                final HashMap originalObjects = new HashMap(originalArray.size());
                Iterator iterator = originalArray.iterator();
                while (iterator.hasNext()) {
                    Notification2 notification = (Notification2) iterator.next();
                    originalObjects.put(notification.id, notification);
                }

                final JSONArray items = this.items;
                final HashMap updatesHashMap = new HashMap(items.length());
                final int itemCount = items.length();

                // Ascending order, so new notifications are built oldest first. Two items with the
                // same timestamp and id share one key: the first parsed notification is kept,
                // paired with the later item's JSON.
                final TreeMap treeMap = new TreeMap(new NotificationComparator(true));
                for (int i = 0; i < itemCount; ++i) {
                    try {
                        JSONObject item = items.getJSONObject(i);
                        Notification2 notification = ImageUtils.parseNotification(item, manager);
                        treeMap.put(notification, item);
                    } catch (JSONException e6) {
                        CrashReporter.logThrowable((Throwable)e6);
                    }
                }

                Set keys = treeMap.keySet();
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    Notification2 notification = (Notification2) keyIterator.next();
                    if (!originalObjects.containsKey(notification.id)) {
                        JSONObject updatesObj = (JSONObject) treeMap.get(notification);
                        if (updatesObj == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        manager.buildNotification(notification, updatesObj);
                    }
                    // Every parsed id, new or already known, is recorded so the next loop can tell
                    // kept notifications from removed ones.
                    updatesHashMap.put(notification.id, notification);
                }

                // Runs over a copy of the list. For example, an id parsed with VIEWED becomes
                // VIEWED, and an id missing from items becomes DELETED.
                ArrayList originalList = new ArrayList(originalArray);
                int size = originalList.size();
                for (int i = 0; i < size; i++) {
                    Notification2 notification = (Notification2) originalList.get(i);
                    Notification2 updatedObj = (Notification2) updatesHashMap.get(notification.id);

                    if (updatedObj == null) {
                        manager.setNotificationState(notification, NotificationState.DELETED);
                    } else {
                        manager.setNotificationState(notification, updatedObj.state);
                    }
                }

                // Runs only after every notification's state has been set above.
                manager.updateAllStates(NotificationState.RELEASED, NotificationState.RECEIVED);
                break;
        }
    }

    public SyncTask(NotificationCenter manager, int generation, JSONArray items, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.generation = generation;
        this.items = items;
    }

}
