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
 * Contact-list listener that posts a refresh to one view; kind selects the target type: 2 chat
 * row, 4 contact row, 6 message row, 9 conference participants. Other kinds take no action.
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
        onContactChanged(contact);
    }

    @Override
    public final void onContactRemoved(Contact contact) {
        onContactChanged(contact);
    }

    @Override
    public final void onContactChanged(Contact contact) {
        switch (this.kind) {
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
                Handler handler = ((ConferenceParticipantsFragment) this.target).handler;
                handler.removeMessages(4);
                handler.sendEmptyMessage(4);
                return;
            }
            default:
                return;
        }
    }

    static void post(Handler handler, int what, Object obj) {
        handler.removeMessages(what);
        handler.obtainMessage(what, obj).sendToTarget();
    }
}
