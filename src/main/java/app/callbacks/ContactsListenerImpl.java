package app.callbacks;

import app.contacts2.Contact;
import app.contacts2.ContactGroup;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;
import app.contacts4.ContactViewModel;

/**
 * Contact list listener of the contact screen: any change of contacts, groups or memberships
 * refreshes the screen's contact state.
 */
public final class ContactsListenerImpl implements GroupListener {
    public final int kind;
    public final ContactViewModel viewModel;

    public ContactsListenerImpl(int kind, ContactViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onAttach(ContactsManager contactsManager) {
        viewModel.updateContact();
    }

    @Override
    public void onContactAdded(Contact contact) {
        viewModel.updateContact();
    }

    @Override
    public void onContactChanged(Contact contact) {
        viewModel.updateContact();
    }

    @Override
    public void onContactRemoved(Contact contact) {
        viewModel.updateContact();
    }

    @Override
    public void onGroupAdded(ContactGroup contactGroup) {
        viewModel.updateContact();
    }

    @Override
    public void onGroupChanged(ContactGroup contactGroup) {
        viewModel.updateContact();
    }

    @Override
    public void onGroupRemoved(ContactGroup contactGroup) {
        viewModel.updateContact();
    }

    @Override
    public void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
        viewModel.updateContact();
    }

    @Override
    public void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
        viewModel.updateContact();
    }

    @Override
    public void onReset() {
        viewModel.updateContact();
    }
}
