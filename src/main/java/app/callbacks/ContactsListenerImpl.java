package app.callbacks;

import app.contacts2.Contact;
import app.contacts2.ContactGroup;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;
import app.contacts4.ContactCard;
import app.contacts4.ContactViewModel;
import app.contacts4.ReloadContactContinuation;
import async.CoroutineLauncher;
import scopes.TaskSupport;

/**
 * Contact list listener of the contact screen: any change of contacts, groups or memberships
 * rebuilds the screen's card (ReloadContactContinuation, in the view model's scope), which follows a contact
 * added with its number.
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
        reload();
    }

    /** A contact added with the number of a card that shows none (its "Dodaj") becomes the card's contact. */
    @Override
    public void onContactAdded(Contact contact) {
        ContactCard card = (ContactCard) viewModel.state.getValue();
        if (viewModel.contact == null && card != null && contact.ggNumber == card.ggNumber) {
            viewModel.contact = contact;
        }
        reload();
    }

    @Override
    public void onContactChanged(Contact contact) {
        reload();
    }

    @Override
    public void onContactRemoved(Contact contact) {
        reload();
    }

    @Override
    public void onGroupAdded(ContactGroup contactGroup) {
        reload();
    }

    @Override
    public void onGroupChanged(ContactGroup contactGroup) {
        reload();
    }

    @Override
    public void onGroupRemoved(ContactGroup contactGroup) {
        reload();
    }

    @Override
    public void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
        reload();
    }

    @Override
    public void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
        reload();
    }

    @Override
    public void onReset() {
        reload();
    }

    private void reload() {
        CoroutineLauncher.launch(TaskSupport.scopeOf(viewModel), null, null, new ReloadContactContinuation(viewModel, null), 3);
    }
}
