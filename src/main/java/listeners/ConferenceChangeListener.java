/*
 * Turns every contact-list callback, whatever it reports, into one request to redraw the chat
 * header: each of the ten overrides calls changed, which posts fragment.updateHeader to a Handler
 * on the main looper. Whatever thread delivers a callback, the header update runs later on the
 * main thread.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

import app.chat4.ChatFragment;
import app.contacts2.Contact;
import app.contacts2.ContactGroup;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;

/**
 * Contact list listener of the chat screen: when contacts change (a conference joins the roster,
 * the partner is added), the chat header is brought up to date on the main thread.
 */
public final class ConferenceChangeListener implements GroupListener {
    /**
     * Bound to the main looper when the listener is built, so the listener itself may be created
     * off the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    public final int kind;
    public final ChatFragment fragment;

    public ConferenceChangeListener(int kind, ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Posts rather than calls, so updateHeader never runs inside the contacts manager's callback;
     * nothing is merged, so a reset followed by three additions queues four redraws.
     */
    private void changed() {
        main.post(fragment::updateHeader);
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

    @Override
    public void onReset() {
        changed();
    }
}
