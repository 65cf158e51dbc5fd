package app.tasks;

import android.content.ContentValues;

import app.contacts2.Contact;
import app.contacts2.ContactCache;

/** Writes a contact's new shown name to its stored row on the cache's worker. */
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
        ContentValues values = new ContentValues(1);
        values.put("show_name", name);
        cache.database.update(contact, values);
    }
}
