/*
 * Gives every GroupListener callback an empty body, so a subclass overrides only the events it
 * handles and inherits no-ops for the rest.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public abstract class GroupListenerAdapter implements GroupListener {
    @Override
    public void onAttach(ContactsManager contactsManager) {
    }

    @Override
    public void onContactAdded(Contact contact) {
        // Unlike the other callbacks, this one still rejects a null contact by throwing from the
        // Kotlin null check, so a subclass that calls super here gets that check too.
        Intrinsics.checkNotNullParameter(contact, "contact");
    }

    @Override
    public void onContactChanged(Contact contact) {
    }

    @Override
    public void onContactRemoved(Contact contact) {
    }

    @Override
    public void onGroupAdded(ContactGroup contactGroup) {
    }

    @Override
    public void onGroupChanged(ContactGroup contactGroup) {
    }

    @Override
    public void onGroupRemoved(ContactGroup contactGroup) {
    }

    @Override
    public void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
    }

    @Override
    public void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
    }

    @Override
    public void onReset() {
    }
}
