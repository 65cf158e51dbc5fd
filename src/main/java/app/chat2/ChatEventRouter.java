package app.chat2;

import android.os.Handler;

import app.contacts2.Contact;
import app.contacts2.GroupListenerAdapter;
import app.ui3.ConferenceParticipantsFragment;
import pl.pellefen.chat.share.ChatListItemView;
import pl.pellefen.chat.share.ContactListItemView;
import pl.pellefen.chat.ui.MessagePartView;
import util.SafeEquals;

/**
 * Contact-list listener that posts a refresh to one view; kind selects the target type: 0 conference notification, 1 contact notification, 2 chat
 * row, 4 contact row, 6 message row, 9 conference participants, 12 the ignored contacts list (a reload).
 * Other kinds take no action.
 */
public final class ChatEventRouter extends GroupListenerAdapter {
    public final int kind;
    public final Object target;

    public ChatEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContactAdded(Contact contact) {
        if (notifyContact(0, contact)) return;
        onContactChanged(contact);
    }

    @Override
    public final void onContactRemoved(Contact contact) {
        if (notifyContact(1, contact)) return;
        onContactChanged(contact);
    }

    @Override
    public final void onContactChanged(Contact contact) {
        switch (this.kind) {
            case 0: {
                ConferenceShortcut shortcut = (ConferenceShortcut) this.target;
                if (contact.conferenceId == shortcut.chat.serial) {
                    shortcut.scheduleUpdate();
                }
                return;
            }
            case 1:
                notifyContact(2, contact);
                return;
            case 2: {
                ChatListItemView view = (ChatListItemView) this.target;
                if (SafeEquals.equal(view.boundContact, contact)) {
                    post(view.handler, 2, contact);
                }
                return;
            }
            case 4: {
                ContactListItemView view = (ContactListItemView) this.target;
                if (SafeEquals.equal(view.boundContact, contact)) {
                    post(view.handler, 1, contact);
                }
                return;
            }
            case 6: {
                Handler handler = ((MessagePartView) this.target).handler;
                handler.removeMessages(3);
                handler.sendEmptyMessage(3);
                return;
            }
            case 7:
                // The messaging service keeps each contact's state and tells the server its flags.
                pl.pellefen.ggservice.GGService.notifyContactAdded((pl.pellefen.ggservice.GGService) this.target, contact);
                return;
            case 9: {
                ConferenceParticipantsFragment fragment = (ConferenceParticipantsFragment) this.target;
                if (contact.conferenceId == fragment.getConferenceId()) {
                    // the conference joined, changed or left the contact list: its menu and title follow
                    fragment.setConference(((app.contacts2.ContactsManager) fragment.conferenceStore.getValue()).getContactByConferenceId(fragment.getConferenceId()));
                }
                Handler handler = fragment.handler;
                handler.removeMessages(4);
                handler.sendEmptyMessage(4);
                return;
            }
            case 12:
                ((pl.pellefen.preferences.PreferencesViewModel) this.target).reloadTrigger.r(T7.y_2.a);
                return;
            default:
                return;
        }
    }

    /** Kind 1: a contact with the notifier's number appeared (0), went (1) or changed (2). */
    private boolean notifyContact(int what, Contact contact) {
        if (this.kind != 1) return false;
        ContactNotifier notifier = (ContactNotifier) this.target;
        if (contact.ggNumber == notifier.contactId) {
            notifier.postMessage(what, contact);
        }
        return true;
    }

    static void post(Handler handler, int what, Object obj) {
        handler.removeMessages(what);
        handler.obtainMessage(what, obj).sendToTarget();
    }
}
