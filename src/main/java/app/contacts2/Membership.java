/*
 * Immutable link between a membership row id and the contact and group it joins.
 */
package app.contacts2;

public final class Membership {
    public final long id;
    public final Contact contact;
    public final ContactGroup group;

    public Membership(long id, Contact contact, ContactGroup group) {
        this.id = id;
        this.contact = contact;
        this.group = group;
    }
}
