/*
 * Holds one contact's recent outgoing messages, oldest first, plus a running count. Equality and
 * hashing go by the contact alone, so two queues for equal contacts are equal.
 */
package notifications;

import java.util.ArrayList;
import java.util.Iterator;

import app.chat2.OutgoingMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ContactQueue {
    public NotificationContact contact;
    public final ArrayList<OutgoingMessage> items;
    /**
     * Raised for each message filed; it is not lowered when old messages are dropped or on reset.
     */
    public int count;

    public ContactQueue(NotificationContact notificationContact) {
        Intrinsics.checkNotNullParameter(notificationContact, "mContact");
        this.contact = notificationContact;
        this.items = new ArrayList<>();
    }

    /**
     * Returns the last item, which is the newest, or null when the queue is empty.
     */
    public final OutgoingMessage getLatest() {
        int size = this.items.size();
        OutgoingMessage message = null;
        if (size != 0) {
            ArrayList arrayList = this.items;
            message = (OutgoingMessage) arrayList.get(arrayList.size() - 1);
        }
        return message;
    }

    /**
     * Returns 0 for an empty queue; otherwise returns the newest message's sendTimestamp.
     */
    public final long getLatestTime() {
        if (this.items.size() == 0) {
            return 0;
        }
        OutgoingMessage latest = getLatest();
        Intrinsics.checkNotNull(latest);
        return latest.sendTimestamp;
    }

    /**
     * Detaches the contact's change listener and clears the contact before emptying items; count
     * is left as it was.
     */
    public final void reset() {
        this.contact.changeListener = null;
        this.contact.clear();
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            OutgoingMessage outgoingMessage = (OutgoingMessage) next;
        }
        arrayList.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        NotificationContact notificationContact = this.contact;
        // For anything that is not a ContactQueue, the contact is compared with null, which is
        // false while contact is set.
        NotificationContact notificationContact2 = obj instanceof ContactQueue ? ((ContactQueue) obj).contact : null;
        return Intrinsics.areEqual(notificationContact, notificationContact2);
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }
}
