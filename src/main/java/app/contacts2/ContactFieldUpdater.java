/*
 * Writes one long value for one contact on a background thread, with the mode choosing where it
 * goes: mode 0 stores it in the avatar_version column, mode 1 in last_conversation_timestamp, and
 * any other mode stores it as an attribute of type 23. A null contact does nothing.
 */
package app.contacts2;

import android.content.ContentValues;

public final class ContactFieldUpdater implements Runnable {
    public final int mode;
    public final ContactCache cache;
    public final Contact entry;
    public final long value;

    public ContactFieldUpdater(ContactCache contactCache, Contact contactToNotify, long d2, int n2) {
        this.mode = n2;
        this.cache = contactCache;
        this.entry = contactToNotify;
        this.value = d2;
    }

    @Override
    public final void run() {
        Contact contact;
        switch (this.mode) {
            case 0: {
                this.cache.getClass();
                contact = this.entry;
                if (contact == null) {
                    return;
                }
                // A single-entry ContentValues makes database.update change only this column of
                // the contact's row.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("avatar_version", Long.valueOf(this.value));
                ContactCache contactCache = this.cache;
                contactCache.database.update(contact, contentValues);
                break;
            }
            case 1: {
                this.cache.getClass();
                contact = this.entry;
                if (contact == null) {
                    return;
                }
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_conversation_timestamp", Long.valueOf(this.value));
                ContactCache contactCache = this.cache;
                contactCache.database.update(contact, contentValues);
                break;
            }
            default: {
                this.cache.getClass();
                contact = this.entry;
                if (contact == null) {
                    return;
                }
                // For the attribute mode, 0 deletes every type-23 attribute of the contact, and
                // any other value is stored as its decimal text, so 42 becomes "42" through
                // setContactProperty.
                if (this.value == 0L) {
                    this.cache.loader.deleteAttributesOfType(contact, 23);
                    return;
                }
                ContactCache contactCache = this.cache;
                contactCache.setContactProperty(contact, 23, String.valueOf(this.value));
            }
        }
    }
}
