/*
 * Comparator that SyncTask's TreeMap uses to order parsed notifications.
 */
package app.notifications;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders notifications by timestamp, then by id; the order is reversed when not ascending.
public final class NotificationComparator implements Comparator {
    public final boolean ascending;

    public NotificationComparator(boolean ascending) {
        this.ascending = ascending;
    }

    public final int compare(Object o1, Object o2) {
        Notification2 a = (Notification2) o1;
        Notification2 b = (Notification2) o2;

        // Swapping the operands reverses both keys, so a descending order also reverses ties
        // broken by id.
        if (!ascending) {
            Notification2 first = a;
            Notification2 second = b;
            b = first;
            a = second;
        }

        int byTimestamp = Intrinsics.compare(a.timestamp, b.timestamp);
        // Equal timestamp and id return 0. A TreeMap using this comparator therefore keeps a
        // single key for each such pair.
        return byTimestamp != 0 ? byTimestamp : a.id.compareTo(b.id);
    }
}
