package functions;

import app.contacts2.Contact;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the contacts that have a GG number, the only ones that can join a conference.
 */
public final class ContactFilter implements Function1<Contact, Boolean> {
    public final int kind;

    public ContactFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Contact contact) {
        return contact.hasGgNumber();
    }
}
