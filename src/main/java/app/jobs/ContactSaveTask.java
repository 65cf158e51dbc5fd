package app.jobs;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.contacts2.Contact;
import app.contacts2.ContactAttribute;
import app.contacts2.ContactCache;
import app.support.ContentWriter;

/**
 * Saves a contact that syncContact has claimed: inserts its row, then its attributes under the new
 * row, and registers it by row id. A failed insert releases the claimed keys. The result is TRUE
 * once the row is stored.
 */
public final class ContactSaveTask implements Callable<Boolean> {
    public final ContactCache cache;
    public final Contact contact;
    public final ArrayList attributes;

    public ContactSaveTask(ContactCache cache, Contact contact, ArrayList attributes, boolean update, int kind) {
        this.cache = cache;
        this.contact = contact;
        this.attributes = attributes;
    }

    @Override
    public Boolean call() {
        if (cache.closed || !cache.database.insert(contact)) {
            cache.unregisterContact(contact.rowId, contact);
            return Boolean.FALSE;
        }
        if (attributes != null) {
            ContentWriter writer = new ContentWriter(cache.resolver);
            writer.setUri(contact.getAccountUri());
            for (Object attribute : attributes) {
                writer.insert((ContactAttribute) attribute);
            }
        }
        cache.registerContact(contact);
        return Boolean.TRUE;
    }
}
