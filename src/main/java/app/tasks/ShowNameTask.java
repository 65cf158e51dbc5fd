package app.tasks;

import app.contacts2.Contact;
import app.contacts2.ContactCache;

/**
 * Stores a contact's new shown name as its ShowName attribute (type 4; the provider keeps the
 * CONTACTS row's show_name read-only and in step with it) on the cache's worker.
 */
public final class ShowNameTask implements Runnable {
    public final ContactCache cache;
    public final Contact contact;
    public final String name;

    public ShowNameTask(ContactCache cache, Contact contact, String name, int kind) {
        this.cache = cache;
        this.contact = contact;
        this.name = name;
    }

    @Override
    public void run() {
        cache.setContactProperty(contact, 4, name);
    }
}
