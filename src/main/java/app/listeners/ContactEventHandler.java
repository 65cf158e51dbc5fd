/*
 * Turns every contact-list change reported through GroupListener into a re-check of the lists
 * screen's view state. This covers contacts, groups, memberships, attach and reset. Each callback
 * goes through changed(), which posts fragment.updateViewState to a main-looper handler. The
 * fragment is therefore touched only on the main thread, whatever thread the contacts manager
 * reports from.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import app.chatlist.ContactsFragment;
import app.contacts2.Contact;
import app.contacts2.ContactGroup;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;

/**
 * Contact list listener of the main lists screen: any change re-checks on the main thread
 * whether the lists can be shown.
 */
public final class ContactEventHandler implements GroupListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final int kind;
    public final ContactsFragment fragment;

    public ContactEventHandler(int kind, ContactsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Posts without removing earlier posts, so a burst of N callbacks queues N updateViewState
     * runs, and nothing merges them.
     */
    private void changed() {
        main.post(fragment::updateViewState);
    }

    @Override
    public void onAttach(ContactsManager contactsManager) {
        changed();
    }

    @Override
    public void onContactAdded(Contact contact) {
        changed();
    }

    @Override
    public void onContactChanged(Contact contact) {
        changed();
    }

    @Override
    public void onContactRemoved(Contact contact) {
        changed();
    }

    @Override
    public void onGroupAdded(ContactGroup contactGroup) {
        changed();
    }

    @Override
    public void onGroupChanged(ContactGroup contactGroup) {
        changed();
    }

    @Override
    public void onGroupRemoved(ContactGroup contactGroup) {
        changed();
    }

    @Override
    public void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
        changed();
    }

    @Override
    public void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
        changed();
    }

    /**
     * A reset gets the same single re-check as any other change; no callback passes its arguments
     * on to the fragment.
     */
    @Override
    public void onReset() {
        changed();
    }
}
