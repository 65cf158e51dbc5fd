package app.tasks;

import android.content.ContentValues;

import app.contacts2.Contact;
import app.contacts2.ContactCache;

/** Writes a contact's new GG number to its stored row on the cache's worker. */
public final class GgNumberTask implements Runnable {
    public final int value;
    public final ContactCache cache;
    public final Contact contact;

    public GgNumberTask(int value, int kind, ContactCache cache, Contact contact) {
        this.value = value;
        this.cache = cache;
        this.contact = contact;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues(1);
        values.put("gg_number", value);
        cache.database.update(contact, values);
    }
}
