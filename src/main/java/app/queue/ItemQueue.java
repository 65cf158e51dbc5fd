package app.queue;

import java.util.ArrayList;
import java.util.Iterator;

import notifications.ContactQueue;
import notifications.NotificationContact;

/**
 * The conversations that have message notifications (kind 1), each a ContactQueue of its messages,
 * newest conversation first. contactQueues, items and conversations are one list under the names
 * its users read.
 */
public final class ItemQueue {
    public final int kind;
    public final ArrayList<ContactQueue> contactQueues = new ArrayList<>();
    public final ArrayList<ContactQueue> items = contactQueues;
    public final ArrayList<ContactQueue> conversations = contactQueues;

    public ItemQueue(int kind, boolean unused) {
        this.kind = kind;
    }

    public boolean contains(NotificationContact contact) {
        for (ContactQueue queue : contactQueues) {
            if (queue.contact.equals(contact)) {
                return true;
            }
        }
        return false;
    }

    /** Drops the conversation whose contact has this hash code. */
    public void remove(int contactHash) {
        for (Iterator<ContactQueue> it = contactQueues.iterator(); it.hasNext(); ) {
            ContactQueue queue = it.next();
            if (queue.contact.hashCode() == contactHash) {
                queue.reset();
                it.remove();
            }
        }
    }

    public void clearAll() {
        for (ContactQueue queue : contactQueues) {
            queue.reset();
        }
        contactQueues.clear();
    }
}
