/*
 * Callbacks that a ContactsManager's listeners implement to hear about contacts, groups and
 * memberships being added, changed or removed, plus attaching to a manager and a reset.
 */
package app.contacts2;

public interface GroupListener {
    void onAttach(ContactsManager contactsManager);

    void onContactAdded(Contact contact);

    void onContactChanged(Contact contact);

    void onContactRemoved(Contact contact);

    void onGroupAdded(ContactGroup contactGroup);

    void onGroupChanged(ContactGroup contactGroup);

    void onGroupRemoved(ContactGroup contactGroup);

    void onMembershipAdded(Contact contact, ContactGroup contactGroup);

    void onMembershipRemoved(Contact contact, ContactGroup contactGroup);

    void onReset();
}
