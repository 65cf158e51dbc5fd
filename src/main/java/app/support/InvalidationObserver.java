// The contact cache's queued removal of a contact.
package app.support;

import java.util.concurrent.Callable;

import app.contacts2.Contact;
import app.contacts2.ContactCache;

public class InvalidationObserver implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public InvalidationObserver(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Kind 5: the contact's row and its group links are marked deleted (through the contact's own
     * uri), then the cache forgets it.
     */
    @Override
    public Object call() {
        if (kind != 5) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        ContactCache cache = (ContactCache) owner;
        Contact contact = (Contact) target;
        long rowId = contact.rowId;
        if (rowId > 0) {
            cache.resolver.delete(contact.getUri(), null, null);
        }
        cache.unregisterContact(rowId, contact);
        return Boolean.TRUE;
    }
}
