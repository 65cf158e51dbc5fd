package functions;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import kotlin.jvm.functions.Function1;

/**
 * Resolves a checked list id (the picker's rows are keyed by GG number) to its contact in the
 * manager, or null when it is gone.
 */
public final class ContactLookup implements Function1<Object, Contact> {
    public final int kind;
    public final ContactsManager contactsManager;

    public ContactLookup(int kind, ContactsManager contactsManager) {
        this.kind = kind;
        this.contactsManager = contactsManager;
    }

    @Override
    public Contact invoke(Object id) {
        // The list keeps its checked ids untyped.
        return contactsManager.getContactByGgNumber(((Number) id).intValue());
    }
}
